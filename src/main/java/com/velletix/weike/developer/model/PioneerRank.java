/*
 * Maps a rank reply through getData().getData(). Despite its name, each PioneerRankList is one row
 * with a picture, a name, co_name and two counts, all Strings.
 */
package com.velletix.weike.developer.model;

import java.util.List;

/**
 * 开拓排行 (manager-rank-list)，按名次排好序
 */
public class PioneerRank {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<PioneerRankList> data;

        public List<PioneerRankList> getData() {
            return data;
        }
    }

    /**
     * Declared beside Data, not inside it, so it is referenced as PioneerRank.PioneerRankList.
     */
    public static class PioneerRankList {

        private String head_pic;

        private String real_name;

        private String co_name;

        private String deal_count;

        private String member_count;

        public String getHead_pic() {
            return head_pic;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCo_name() {
            return co_name;
        }

        public String getDeal_count() {
            return deal_count;
        }

        public String getMember_count() {
            return member_count;
        }
    }
}
