/*
 * Handles the reply to QRCodeFragment's publish request. It hides the loading view on both failure
 * and success. On success, it stores the QR link and loads it into the image with ImageLoader.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;

import org.json.JSONException;
import org.json.JSONObject;

class QRCodeRequestCallback implements ResultCallback {

    final QRCodeFragment fragment;

    QRCodeRequestCallback(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        ToastUtil.show("获取数据失败");
    }

    @Override
    public void onSuccess(Object res) {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        // The reply is cast to String, so the raw response text is expected here.
        String response = (String) res;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.isNull("state")) {
                JSONObject stateObj = jsonObject.optJSONObject("state");
                // Only a reply shaped like {"state":{"code":10200},"data":{"link_qrcode":...}}
                // goes further. Any other code ends quietly, with no toast.
                if (stateObj.optInt("code") == 10200) {
                    if (!jsonObject.isNull("data")) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        // optString returns an empty string when link_qrcode is missing. That
                        // skips the image load and leaves the save button doing nothing.
                        fragment.qrCodeUrl = dataObj.optString("link_qrcode");
                        if (!TextUtils.isEmpty(fragment.qrCodeUrl)) {
                            ImageLoader.getInstance().displayImage(fragment.qrCodeUrl, fragment.qrCodeImage);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that fails to parse gets the same toast as a failed request.
            ToastUtil.show("获取数据失败");
        }
    }

}
