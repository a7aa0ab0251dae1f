/*
 * Maps a workbench reply. getData() returns one Data object with ids, picture, name, position,
 * code counts and two nested count groups. Today extends Total and adds nothing, so total and
 * today expose the same four getters for customers, spread, acquire and deal.
 */
package com.velletix.weike.organization.model;

/**
 * 机构端工作台数据 (developer-info)，与 DevInfo 同一接口
 */
public class OrgInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String project_id;

        private String co_id;

        private String head_pic;

        private String real_name;

        private String position;

        /**
         * total_code and today_code sit on Data itself, outside the Total and Today groups.
         */
        private String total_code;

        private String today_code;

        private Total total;

        private Today today;

        public String getProject_id() {
            return project_id;
        }

        public String getCo_id() {
            return co_id;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getPosition() {
            return position;
        }

        public String getTotal_code() {
            return total_code;
        }

        public String getToday_code() {
            return today_code;
        }

        public Total getTotal() {
            return total;
        }

        public Today getToday() {
            return today;
        }
    }

    /**
     * 累计数
     */
    public static class Total {

        private String customers;

        private String spread_count;

        private String acquire_count;

        private String deal_count;

        public String getCustomers() {
            return customers;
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

    /**
     * 今日数
     */
    public static class Today extends Total {
    }
}
