/*
 * Entry point to the team commission figures and their daily series, reached through getData().
 */
package com.velletix.weike.weikepro.personalcenter.model;

/**
 * 团队佣金（team-commission 的返回）
 */
public class TeamCommissionData {

    private TeamCommissionData$Data data;

    public TeamCommissionData$Data getData() {
        return data;
    }
}
