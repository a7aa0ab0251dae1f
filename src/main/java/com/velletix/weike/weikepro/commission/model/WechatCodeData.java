/*
 * Joins the wechat_qr payload in data with the code and message in state. Unlike OutLineData it
 * does not implement Serializable, and both fields start null.
 */
package com.velletix.weike.weikepro.commission.model;

/**
 * 微信二维码封装对象
 */
public class WechatCodeData {
  private WechatCodeData$CodeData data;
  private WechatCodeData$WechatCode state;

  public WechatCodeData$CodeData getData() {
    return data;
  }

  public WechatCodeData$WechatCode getState() {
    return state;
  }

  public void setData(WechatCodeData$CodeData data) {
    this.data = data;
  }

  public void setState(WechatCodeData$WechatCode state) {
    this.state = state;
  }
  
}
