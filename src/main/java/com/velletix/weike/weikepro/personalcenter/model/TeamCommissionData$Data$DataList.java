/*
 * One wrapper level between day_list and the day and num arrays.
 */
package com.velletix.weike.weikepro.personalcenter.model;

public class TeamCommissionData$Data$DataList {
    private TeamCommissionData$Data$DataList$DayData data;

    public TeamCommissionData$Data$DataList$DayData getData() {
        return data;
    }
}
