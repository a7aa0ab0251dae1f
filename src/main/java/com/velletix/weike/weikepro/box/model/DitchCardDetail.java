/*
 * Holds one channel's issuing details: names, mobile number and the coupons issued to it, each
 * coupon with a batch number and an update time.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

import java.util.List;

/**
 * 渠道派券详情 (ditchcard/data-detail)
 */
public class DitchCardDetail {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String weike_name;
        private String note_name;
        private String weike_mobile;
        /**
         * The issued coupons, one entry each; the list is null if the reply omits it.
         */
        private List<Coupons> coupons;

        public String getWeike_name() {
            return weike_name;
        }

        public String getNote_name() {
            return note_name;
        }

        public String getWeike_mobile() {
            return weike_mobile;
        }

        public List<Coupons> getCoupons() {
            return coupons;
        }

        public static class Coupons {
            private String updated_at;
            /** 批次号 */
            private String root_sn;

            public String getUpdated_at() {
                return updated_at;
            }

            public String getRoot_sn() {
                return root_sn;
            }
        }
    }
}
