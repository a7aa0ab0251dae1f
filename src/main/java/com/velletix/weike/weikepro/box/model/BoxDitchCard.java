/*
 * Holds the channel list for card coupons: a total count plus team members, each with a name,
 * mobile number, update time and the number of cards issued.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

import java.util.List;

/**
 * 卡券拓渠道列表 (ditchcard/data-list)
 */
public class BoxDitchCard {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * total, and count in Team, arrive as strings and must be parsed before any arithmetic.
     */
    public static class Data {
        /** 渠道总数 */
        private String total;
        private List<Team> team;

        public String getTotal() {
            return total;
        }

        public List<Team> getTeam() {
            return team;
        }

        /**
         * One team member; every field is a string exactly as sent, and any of them may be null.
         */
        public static class Team {
            private String weike_name;
            private String updated_at;
            private String weike_mobile;
            /** 已派张数 */
            private String count;

            public String getWeike_name() {
                return weike_name;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getWeike_mobile() {
                return weike_mobile;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
