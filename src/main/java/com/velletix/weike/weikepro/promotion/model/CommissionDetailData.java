/*
 * Wraps data with a total count and a total amount, both as text, beside the rows. Each ProfitInfo
 * row carries a date, a name, a picture, a description and person_commission. Only visiable has a
 * setter; every other field is read-only here.
 */
package com.velletix.weike.weikepro.promotion.model;

import java.util.List;

/**
 * Response of reseller/commission/project-commission-detail: totals of the range and one page of
 * commission rows.
 */
public class CommissionDetailData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Kept as text, so it has to be parsed before it can be compared with the list's size.
         */
        private String total_count;
        private String total_amount;
        private List<ProfitInfo> data;

        public List<ProfitInfo> getData() {
            return data;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_count() {
            return total_count;
        }

        public static class ProfitInfo {

            private String date;
            private String head_pic;
            private String name;
            private String desc;
            private String person_commission;
            /**
             * Set by ProfitDetailAdapter: whether the row shows its date header.
             */
            private boolean visiable;

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getName() {
                return name;
            }

            public String getPerson_commission() {
                return person_commission;
            }

            public boolean isVisiable() {
                return visiable;
            }

            public void setVisiable(boolean visiable) {
                this.visiable = visiable;
            }
        }
    }

}
