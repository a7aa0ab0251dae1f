/*
 * Pairs a commission payload type from the commission package with its own nested State of code
 * and msg, rather than the shared State the other models import.
 */
package com.velletix.weike.weikepro.promotion.model;

import com.velletix.weike.weikepro.commission.model.CommissionData.ComData;

public class RevenueDetails {

    private State state;
    private ComData data;

    public ComData getData() {
        return data;
    }

    public State getState() {
        return state;
    }

    public void setData(ComData data) {
        this.data = data;
    }

    public void setState(State state) {
        this.state = state;
    }

    class State {

        private int code;
        private String msg;

    }

}
