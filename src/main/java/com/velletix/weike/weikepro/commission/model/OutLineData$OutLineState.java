/*
 * Carries a numeric code and a message string beside the outline data, each read and set without
 * checks, and keeps the OutLineData it was built for.
 */
package com.velletix.weike.weikepro.commission.model;

  public class OutLineData$OutLineState {
    private int code;
    private String msgString;
    final OutLineData parent;
    public OutLineData$OutLineState(OutLineData parent) {
      this.parent = parent;
    }
    public int getCode() {
      return code;
    }
    public String getMsgString() {
      return msgString;
    }
    public void setCode(int code) {
      this.code = code;
    }
    public void setMsgString(String msgString) {
      this.msgString = msgString;
    }
  }
