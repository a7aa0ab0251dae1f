package com.velletix.weike.weikepro.personalcenter.model;

/**
 * Today's and total team commission as received text, plus the daily list for the chart.
 */
public class TeamCommissionData$Data {
    private String today_team_commission;
    private String total_team_commission;
    private TeamCommissionData$Data$DataList day_list;

    public String getToday_team_commission() {
        return today_team_commission;
    }

    public String getTotal_team_commission() {
        return total_team_commission;
    }

    public TeamCommissionData$Data$DataList getDay_list() {
        return day_list;
    }
}
