package com.velletix.weike.weikepro.personalcenter.model;

/**
 * Balance and earnings figures of the outline, each kept as the received text.
 */
public class UserData$Data {
    private String person_commission;
    private String balance;
    private String today_commission;
    private String total;
    private String team_commission;

    public String getPerson_commission() {
        return person_commission;
    }

    public String getBalance() {
        return balance;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public String getTotal() {
        return total;
    }

    public String getTeam_commission() {
        return team_commission;
    }
}
