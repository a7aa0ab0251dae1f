package com.velletix.weike.weikepro.personalcenter.model;

/**
 * day holds "yyyy-MM-dd" dates, num the value of the same index.
 */
public class TeamCommissionData$Data$DataList$DayData {
    private String[] day;
    private String[] num;

    public String[] getDay() {
        return day;
    }

    public String[] getNum() {
        return num;
    }
}
