/*
 * Holds commission details nested as getData().getData(). Each entry has a date, a description, a
 * creation time and two commission amounts as strings. Each entry also carries a visible flag that
 * defaults to false when the reply lacks it and can be changed afterwards.
 */
package com.velletix.weike.weikepro.commission.model;

import java.util.List;

/**
 * 佣金明细（commission-detail 的返回）
 */
public class CommissionData {

    private ComData data;

    public ComData getData() {
        return data;
    }

    public static class ComData {

        private List<CommissionInfo> data;

        public List<CommissionInfo> getData() {
            return data;
        }

        public static class CommissionInfo {

            private String date;
            private String desc;
            private String created_at;
            private String commission;
            private String person_commission;
            /** 列表中是否显示日期，由适配器设置 **/
            private boolean visible;

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getCommission() {
                return commission;
            }

            public String getPerson_commission() {
                return person_commission;
            }

            public boolean isVisible() {
                return visible;
            }

            /**
             * The flag is stored on the entry object itself, so setting it changes what every
             * holder of that same entry sees.
             */
            public void setVisible(boolean visible) {
                this.visible = visible;
            }
        }
    }
}
