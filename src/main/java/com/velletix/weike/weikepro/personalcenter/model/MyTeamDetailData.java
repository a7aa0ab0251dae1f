/*
 * Holds one team member's customer list together with summary counts. data carries the customer,
 * spread, acquire and deal totals plus the customer rows, and each row records its step, tool,
 * time and contact. Every field has only a getter and is set nowhere in these classes.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 下线的客户列表（lottery/my-team-detail 的返回）
 */
public class MyTeamDetailData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String customer;
        private String spread;
        private String acquire;
        private String deal;
        /**
         * The totals above are separate text fields; nothing here derives them from this list's
         * size or checks them against it.
         */
        private List<Customer> data;

        public String getCustomer() {
            return customer;
        }

        public String getSpread() {
            return spread;
        }

        public String getAcquire() {
            return acquire;
        }

        public String getDeal() {
            return deal;
        }

        public List<Customer> getData() {
            return data;
        }

        public static class Customer {

            private String client_id;
            private String head_pic;
            private String real_name;
            /** 1拓客 2报备 3成交 **/
            private String adv_step;
            private String tool;
            private String created_at;
            private String client_mobile;

            public String getClient_id() {
                return client_id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getReal_name() {
                return real_name;
            }

            /**
             * Returns the step as text, so matching it against the steps listed on the field means
             * comparing strings such as "3", not ints.
             */
            public String getAdv_step() {
                return adv_step;
            }

            public String getTool() {
                return tool;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getClient_mobile() {
                return client_mobile;
            }
        }
    }
}
