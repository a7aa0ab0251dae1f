/*
 * Holds today's and total personal commission as text, plus a daily series. The series is nested
 * as data, then day_list, then its data, then the parallel day and num arrays.
 */
package com.velletix.weike.weikepro.personalcenter.model;

/**
 * 个人佣金（person-commission 的返回）
 */
public class PersonCommissionData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String today_person_commission;
        private String total_person_commission;
        private DataList day_list;

        public String getToday_person_commission() {
            return today_person_commission;
        }

        public String getTotal_person_commission() {
            return total_person_commission;
        }

        public DataList getDay_list() {
            return day_list;
        }

        public static class DataList {

            private DayData data;

            public DayData getData() {
                return data;
            }

            /**
             * day holds "yyyy-MM-dd" dates, num the value of the same index.
             */
            public static class DayData {

                /**
                 * Paired with num by index, so day[i] and num[i] describe one day; nothing here
                 * checks that the two arrays have the same length.
                 */
                private String[] day;
                private String[] num;

                public String[] getDay() {
                    return day;
                }

                public String[] getNum() {
                    return num;
                }
            }
        }
    }
}
