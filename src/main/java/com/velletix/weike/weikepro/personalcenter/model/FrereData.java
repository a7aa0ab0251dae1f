/*
 * Wraps a list of team members, reached as getData().getData(), where each member is a flat
 * FrereInfo of text fields. The counts, the commission and the team commission percent are all
 * kept as String, so any sum or comparison needs the caller to parse them first.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 我的下线（lottery/my-team 的返回）
 */
public class FrereData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Returned as the stored list itself, so sorting or removing rows through the getter
         * changes this object.
         */
        private List<FrereInfo> data;

        public List<FrereInfo> getData() {
            return data;
        }

        public static class FrereInfo {

            private String id;
            private String real_name;
            private String note_name;
            private String head_pic;
            private String mobile;
            private String spread;
            private String acquire;
            private String deal;
            private String commission;
            /**
             * Held as text like the other figures; nothing here checks its range or format.
             */
            private String team_commission_percent;

            public String getId() {
                return id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getNote_name() {
                return note_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getMobile() {
                return mobile;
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

            public String getCommission() {
                return commission;
            }

            public String getTeam_commission_percent() {
                return team_commission_percent;
            }
        }
    }
}
