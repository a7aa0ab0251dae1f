/*
 * Holds share details: a state and a data part with a link, title, image address and description.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

/**
 * 百宝箱分享信息 (get-share)
 */
public class ShareData {

    private State state;
    private Data data;

    public State getState() {
        return state;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /** 分享链接，可能是相对路径 */
        private String share_url;
        private String share_title;
        /** 分享图片地址 */
        private String share_img;
        private String share_desc;

        /**
         * Returned exactly as stored. A relative link is not expanded here, so a base must be
         * added before it is shared.
         */
        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_desc() {
            return share_desc;
        }
    }
}
