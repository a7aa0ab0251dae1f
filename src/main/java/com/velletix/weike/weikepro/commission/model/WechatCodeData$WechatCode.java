/*
 * Code and message pair for a WechatCodeData response, laid out like OutLineData$OutLineState.
 * Both fields are plain values with no checks, and parent keeps the enclosing object.
 */
package com.velletix.weike.weikepro.commission.model;

  public class WechatCodeData$WechatCode {
    private int code;
    private String msgString;
    final WechatCodeData parent;
    public WechatCodeData$WechatCode(WechatCodeData parent) {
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
