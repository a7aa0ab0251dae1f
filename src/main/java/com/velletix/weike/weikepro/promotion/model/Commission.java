/*
 * Models a status plus a commission payload with three branches: a per-day series nested two
 * levels down, and matching today and total blocks of four string counters. Every nested class is
 * a non-static inner class, so building a Data needs a Commission instance, a DayList needs a
 * Data, and a DayData needs a DayList. Accessors keep the underscored field names, so bean tools
 * see properties such as day_list and acquire_count.
 */
package com.velletix.weike.weikepro.promotion.model;

import com.velletix.weike.common.model.State;

public class Commission {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    public State getState() {
        return state;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Any of day_list, today and total stays null until its setter is called, so callers reading
     * figures should check each level.
     */
    public class Data {

        /**
         * By bean naming rules, getDay_list and setDay_list map to a property called day_list, not
         * dayList.
         */
        private DayList day_list;
        private Today today;
        private Total total;

        public DayList getDay_list() {
            return day_list;
        }

        public Today getToday() {
            return today;
        }

        public Total getTotal() {
            return total;
        }

        public void setDay_list(DayList day_list) {
            this.day_list = day_list;
        }

        public void setToday(Today today) {
            this.today = today;
        }

        public void setTotal(Total total) {
            this.total = total;
        }

        public class DayList {
            /**
             * The series sits one extra level down, so the days are read as
             * getData().getDay_list().getData().getDay().
             */
            private DayData data;

            public DayData getData() {
                return data;
            }

            public void setData(DayData data) {
                this.data = data;
            }

            public class DayData {

                /**
                 * These are parallel arrays with no length check, so a chart built from them must
                 * itself handle day and num of differing sizes.
                 */
                private String[] day;
                private String[] num;

                public String[] getDay() {
                    return day;
                }

                public String[] getNum() {
                    return num;
                }

                public void setDay(String[] day) {
                    this.day = day;
                }

                public void setNum(String[] num) {
                    this.num = num;
                }

            }

        }

        /**
         * Today and Total declare the same four fields but are separate types, so a value of one
         * cannot be assigned where the other is expected.
         */
        public class Today {

            private String acquire_count;
            private String commission;
            private String deal_count;
            private String spread_count;

            public String getAcquire_count() {
                return acquire_count;
            }

            public String getCommission() {
                return commission;
            }

            public String getDeal_count() {
                return deal_count;
            }

            public String getSpread_count() {
                return spread_count;
            }

            public void setAcquire_count(String acquire_count) {
                this.acquire_count = acquire_count;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setDeal_count(String deal_count) {
                this.deal_count = deal_count;
            }

            public void setSpread_count(String spread_count) {
                this.spread_count = spread_count;
            }

        }

        /**
         * Total has the same field set as Today; a field added to one has to be added to the other
         * by hand to keep the two blocks alike.
         */
        public class Total {

            private String acquire_count;
            private String commission;
            private String deal_count;
            private String spread_count;

            public String getAcquire_count() {
                return acquire_count;
            }

            public String getCommission() {
                return commission;
            }

            public String getDeal_count() {
                return deal_count;
            }

            public String getSpread_count() {
                return spread_count;
            }

            public void setAcquire_count(String acquire_count) {
                this.acquire_count = acquire_count;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setDeal_count(String deal_count) {
                this.deal_count = deal_count;
            }

            public void setSpread_count(String spread_count) {
                this.spread_count = spread_count;
            }

        }
    }

}
