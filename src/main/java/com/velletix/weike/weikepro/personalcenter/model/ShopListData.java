/*
 * Holds the scan result as a State alongside a Data. The Data names the merchant and lists its
 * coupon customers, and each customer lists the coupons they hold. Data, CouponCus and Coupon each
 * implement Serializable, but the outer ShopListData does not, so it is Data that goes into an
 * Intent extra.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import com.velletix.weike.common.model.State;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码得到的商户与代金券客户（adv/main-scan 的返回）
 */
public class ShopListData {

    private State state;
    private Data data;

    public State getState() {
        return state;
    }

    public Data getData() {
        return data;
    }

    /**
     * Passed to CouponsDetailActivity as the "data" extra, so it and its rows are Serializable.
     */
    @SuppressWarnings("serial")
    public static class Data implements Serializable {

        private String head_pic;
        private String note_name;
        private String weike_name;
        private String root_sn;
        private String weike_mobile;
        /**
         * The field type is List, which is not itself Serializable, so writing Data out works only
         * when the list instance behind it is serializable, as ArrayList is.
         */
        private List<CouponCus> data;

        public String getHead_pic() {
            return head_pic;
        }

        public String getNote_name() {
            return note_name;
        }

        public String getWeike_name() {
            return weike_name;
        }

        public String getRoot_sn() {
            return root_sn;
        }

        public String getWeike_mobile() {
            return weike_mobile;
        }

        public List<CouponCus> getData() {
            return data;
        }

        @SuppressWarnings("serial")
        public static class CouponCus implements Serializable {

            private String head_pic;
            private String real_name;
            private String client_mobile;
            private String address;
            /**
             * This customer's coupons, carried along when Data is serialized.
             */
            private List<Coupon> list;

            public String getHead_pic() {
                return head_pic;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getClient_mobile() {
                return client_mobile;
            }

            public String getAddress() {
                return address;
            }

            public List<Coupon> getList() {
                return list;
            }

            /**
             * adv_step "2" 激活代金券，"3" 购房
             */
            @SuppressWarnings("serial")
            public static class Coupon implements Serializable {

                /**
                 * Held as text, so compare it with strings such as "2", not ints.
                 */
                private String adv_step;
                private String created_at;

                public String getAdv_step() {
                    return adv_step;
                }

                public String getCreated_at() {
                    return created_at;
                }
            }
        }
    }
}
