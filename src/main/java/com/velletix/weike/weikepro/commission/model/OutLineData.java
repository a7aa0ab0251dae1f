/*
 * Top-level commission outline model that joins the figures in data with the code and message in
 * state. Both start null and are stored or returned as given.
 */
package com.velletix.weike.weikepro.commission.model;

import java.io.Serializable;

/**
 * 佣金大纲
 */
@SuppressWarnings("serial")
public class OutLineData implements Serializable{
  private OutLineData$Data data;
  private OutLineData$OutLineState state;
  
  public OutLineData$Data getData() {
    return data;
  }
  public OutLineData$OutLineState getState() {
    return state;
  }
  public void setData(OutLineData$Data data) {
    this.data = data;
  }
  public void setState(OutLineData$OutLineState state) {
    this.state = state;
  }
  
}
