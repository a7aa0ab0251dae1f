/*
 * Handles the QR code request for ApplyMoneyFromWXActivity. On success it shares the returned QR
 * value to WeChat through ShareUtil; on failure it shows a retry toast. The loading indicator is
 * hidden first in both cases.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.commission.model.WechatCodeData;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

class WechatQrCallback implements ResultCallback {

    final ApplyMoneyFromWXActivity activity;

    WechatQrCallback(ApplyMoneyFromWXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideLoading();
        ToastUtil.show("获取二维码失败，请重试");
    }

    @Override
    public void onSuccess(Object obj) {
        activity.hideLoading();
        // Only a non-null result is shared; a null one ends silently after the loader is hidden.
        if (obj != null) {
            WechatCodeData wechatCodeData = (WechatCodeData) obj;
            ShareUtil.shareUrlToWX(activity, 0, wechatCodeData.getData().getWechat_qr(), null, "示例平台", "关注公众号");
        }
    }
}
