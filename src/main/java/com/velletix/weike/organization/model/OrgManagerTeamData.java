package com.velletix.weike.organization.model;

import java.util.List;

/**
 * 经纪人开拓的渠道 (manager-team)，分页
 */
public class OrgManagerTeamData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Channer> data;

        public List<Channer> getData() {
            return data;
        }

        public static class Channer {

            private String id;

            private String head_pic;

            private String real_name;

            private String note_name;

            private String spread_count;

            private String acquire_count;

            private String deal_count;

            public String getId() {
                return id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getNote_name() {
                return note_name;
            }

            public String getSpread_count() {
                return spread_count;
            }

            public String getAcquire_count() {
                return acquire_count;
            }

            public String getDeal_count() {
                return deal_count;
            }
        }
    }
}
