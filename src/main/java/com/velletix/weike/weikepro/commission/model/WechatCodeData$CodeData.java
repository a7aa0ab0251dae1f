/*
 * Holds the single wechat_qr string of a WechatCodeData response, null until set, plus the
 * WechatCodeData passed to its constructor.
 */
package com.velletix.weike.weikepro.commission.model;

  public class WechatCodeData$CodeData {
    private String wechat_qr;
    final WechatCodeData parent;

    public WechatCodeData$CodeData(WechatCodeData parent) {
      this.parent = parent;
    }

    public String getWechat_qr() {
      return wechat_qr;
    }

    public void setWechat_qr(String wechat_qr) {
      this.wechat_qr = wechat_qr;
    }
    
  }
