/*
 * Holds a poster QR code as a base64 string in getData().getQrcode(); the string must be decoded
 * before it can be shown as an image.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

/**
 * 海报二维码 (poster/data-qrcode)
 */
public class QrCodeData {

    private State state;
    private QrCode data;

    public QrCode getData() {
        return data;
    }

    public static class QrCode {
        /** base64图片 */
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }
    }
}
