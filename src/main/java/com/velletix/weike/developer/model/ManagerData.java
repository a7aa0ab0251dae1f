/*
 * Maps a manager list reply. getData() returns the rows directly, with no paging wrapper. Each
 * Manager carries identity fields and four total/today counter pairs, for codes, spread, acquire
 * and deal. All of them are Strings without setters, so callers parse them before doing arithmetic
 * and must allow for null.
 */
package com.velletix.weike.developer.model;

import java.util.List;

/**
 * 机构经纪人列表 (org-manager-list)
 */
public class ManagerData {

    private List<Manager> data;

    public List<Manager> getData() {
        return data;
    }

    public static class Manager {

        /**
         * re_id is the only identifier field on a row.
         */
        private String re_id;

        private String real_name;

        private String head_pic;

        /**
         * total_code and today_code form the first total/today pair, and the same prefix pattern
         * repeats for the three counts below.
         */
        private String total_code;

        private String today_code;

        private String total_spread_count;

        private String today_spread_count;

        private String total_acquire_count;

        private String today_acquire_count;

        private String total_deal_count;

        private String today_deal_count;

        public String getRe_id() {
            return re_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getTotal_code() {
            return total_code;
        }

        public String getToday_code() {
            return today_code;
        }

        public String getTotal_spread_count() {
            return total_spread_count;
        }

        public String getToday_spread_count() {
            return today_spread_count;
        }

        public String getTotal_acquire_count() {
            return total_acquire_count;
        }

        public String getToday_acquire_count() {
            return today_acquire_count;
        }

        public String getTotal_deal_count() {
            return total_deal_count;
        }

        public String getToday_deal_count() {
            return today_deal_count;
        }
    }
}
