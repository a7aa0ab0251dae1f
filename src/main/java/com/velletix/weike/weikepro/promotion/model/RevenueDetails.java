package com.velletix.weike.weikepro.promotion.model;

public class RevenueDetails {

    private State state;
    private RevenueDetailsData data;

    public RevenueDetailsData getData() {
        return data;
    }

    public State getState() {
        return state;
    }

    public void setData(RevenueDetailsData data) {
        this.data = data;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * State in this file means this nested class. Its code and msg fields have no accessors.
     */
    class State {

        private int code;
        private String msg;

    }

}
