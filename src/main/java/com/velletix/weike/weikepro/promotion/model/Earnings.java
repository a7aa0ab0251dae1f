/*
 * Models a status plus an earnings payload of two blocks, today and total. Each block holds six
 * string figures that split commission into person and team parts, beside the acquire, deal and
 * spread counts. Data, Today and Total are non-static inner classes, so each instance is tied to
 * an enclosing object and must be created through it. Nothing here derives commission from the
 * person and team parts; each value is stored exactly as set.
 */
package com.velletix.weike.weikepro.promotion.model;

import com.velletix.weike.common.model.State;

public class Earnings {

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
     * today and total start null and stay so until set; reading getData().getToday() before that
     * returns null.
     */
    public class Data {

        private Today today;
        private Total total;

        public Today getToday() {
            return today;
        }

        public Total getTotal() {
            return total;
        }

        public void setToday(Today today) {
            this.today = today;
        }

        public void setTotal(Total total) {
            this.total = total;
        }

        /**
         * Today holds the four fields of Commission's Today block plus person_commission and
         * team_commission. The two types are unrelated, so values must be copied field by field.
         */
        public class Today {

            private String acquire_count;
            private String commission;
            private String deal_count;
            /**
             * person_commission, team_commission and commission are independent strings; the code
             * never checks that the first two add up to the third.
             */
            private String person_commission;
            private String spread_count;
            private String team_commission;

            public String getAcquire_count() {
                return acquire_count;
            }

            public String getCommission() {
                return commission;
            }

            public String getDeal_count() {
                return deal_count;
            }

            public String getPerson_commission() {
                return person_commission;
            }

            public String getSpread_count() {
                return spread_count;
            }

            public String getTeam_commission() {
                return team_commission;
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

            public void setPerson_commission(String person_commission) {
                this.person_commission = person_commission;
            }

            public void setSpread_count(String spread_count) {
                this.spread_count = spread_count;
            }

            public void setTeam_commission(String team_commission) {
                this.team_commission = team_commission;
            }

        }

        /**
         * Total has the same six fields as Today but is a distinct inner type, so changes to one
         * are not reflected in the other.
         */
        public class Total {

            private String acquire_count;
            private String commission;
            private String deal_count;
            private String person_commission;
            private String spread_count;
            /**
             * These figures are strings rather than numbers, so any sum or comparison needs
             * parsing by the caller, and a non-numeric value only fails there.
             */
            private String team_commission;

            public String getAcquire_count() {
                return acquire_count;
            }

            public String getCommission() {
                return commission;
            }

            public String getDeal_count() {
                return deal_count;
            }

            public String getPerson_commission() {
                return person_commission;
            }

            public String getSpread_count() {
                return spread_count;
            }

            public String getTeam_commission() {
                return team_commission;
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

            public void setPerson_commission(String person_commission) {
                this.person_commission = person_commission;
            }

            public void setSpread_count(String spread_count) {
                this.spread_count = spread_count;
            }

            public void setTeam_commission(String team_commission) {
                this.team_commission = team_commission;
            }

        }

    }

}
