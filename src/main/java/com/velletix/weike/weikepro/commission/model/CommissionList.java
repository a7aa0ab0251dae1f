/*
 * Serializable holder for a list of CommissionData. The getter returns the stored list itself, so
 * changes made through it reach this object.
 */
package com.velletix.weike.weikepro.commission.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 佣金列表对象
 */
@SuppressWarnings("serial")
public class CommissionList implements Serializable {
  private ArrayList<CommissionData> data;

  public ArrayList<CommissionData> getData() {
    return data;
  }

  public void setData(ArrayList<CommissionData> data) {
    this.data = data;
  }
  
}
