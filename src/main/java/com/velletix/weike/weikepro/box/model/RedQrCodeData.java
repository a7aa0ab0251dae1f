/*
 * Holds a red packet's two base64 QR images. The caller chooses between qrcode1 and qrcode2
 * depending on whether the manager should appear.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

/**
 * 红包二维码 (bonus/data-qrcode)
 */
public class RedQrCodeData {

    private State state;
    private QrCode data;

    public QrCode getData() {
        return data;
    }

    public static class QrCode {
        /** base64图片，不隐藏经理 */
        private String qrcode1;
        /** base64图片，隐藏经理 */
        private String qrcode2;

        public String getQrcode1() {
            return qrcode1;
        }

        public String getQrcode2() {
            return qrcode2;
        }
    }
}
