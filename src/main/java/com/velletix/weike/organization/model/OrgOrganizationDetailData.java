package com.velletix.weike.organization.model;

/**
 * 机构详情 (org-info)：累计与今日的开户、客户、拓展、报备、成交数
 */
public class OrgOrganizationDetailData {

    private OrgInfo data;

    public OrgInfo getData() {
        return data;
    }

    public static class OrgInfo {

        private String total_code;

        private String total_customers;

        private String today_customers;

        private String total_spread_count;

        private String today_spread_count;

        private String total_acquire_count;

        private String today_acquire_count;

        private String total_deal_count;

        private String today_deal_count;

        public String getTotal_code() {
            return total_code;
        }

        public String getTotal_customers() {
            return total_customers;
        }

        public String getToday_customers() {
            return today_customers;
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
