/*
 * Holds a status object alongside a payload of today's and total figures kept as strings, plus a
 * chart made of two string arrays. Each level is a plain mutable bean reached through the previous
 * level's getter.
 */
package com.velletix.weike.weikepro.promotion.model;

import com.velletix.weike.common.model.State;

public class ClientsCount {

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
     * Data is a non-static inner class, so each instance is bound to an enclosing ClientsCount and
     * must be created through one, for example outer.new Data().
     */
    public class Data {

        private Chart chart;
        private String today;
        private String total;

        public Chart getChart() {
            return chart;
        }

        public String getToday() {
            return today;
        }

        public String getTotal() {
            return total;
        }

        public void setChart(Chart chart) {
            this.chart = chart;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public class Chart {

            /**
             * day and num are separate arrays; nothing here keeps them the same length or pairs
             * entry i of one with entry i of the other.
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

}
