/*
 * Holds six figures for the current day in the commission outline. All are kept as strings and
 * stay null until their setters run, so callers must parse them before doing arithmetic. Each
 * getter and setter reads or writes one field with no checks. OutLineData$Data$Total carries the
 * same six fields for the overall figures.
 */
package com.velletix.weike.weikepro.commission.model;

    public class OutLineData$Data$Today {
      private String acquire_count;
      private String commission;
      private String deal_count;
      private String person_commission;
      private String spread_count;
      private String team_commission;
      /**
       * This is the enclosing OutLineData$Data, fixed by the only constructor, so a Today cannot
       * be created without it.
       */
      final OutLineData$Data parent;
      public OutLineData$Data$Today(OutLineData$Data parent) {
        this.parent = parent;
      }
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
