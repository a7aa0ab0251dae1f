/*
 * Parses a JSON response carrying two link images and stores their URLs on SpreadToolActivity,
 * where ImageSaveTask later reads them. The three-argument a cancels loadingDialog2 first. Then,
 * for non-empty JSON with state code 10200 and non-null data, it copies link_qrcode into posterUrl
 * and link_poster into qrCodeUrl and shows each through ImageLoader. The four-argument a, which
 * also receives a Throwable, only cancels the dialog.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.JsonValidator;

import org.apache.http.Header;
import org.json.JSONObject;

class QrPosterResponseHandler extends com.a.a.a.h {
    private final SpreadToolActivity activity;

    QrPosterResponseHandler(SpreadToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] data) {
        activity.loadingDialog2.cancel();
        try {
            // The bytes are decoded with the platform default charset. Any exception while
            // parsing, such as one from a missing state object, is printed and leaves both URLs
            // unchanged.
            String str = new String(data);
            if (!TextUtils.isEmpty(str)) {
                if (JsonValidator.isJson(str)) {
                    JSONObject obj = new JSONObject(str);
                    JSONObject state = obj.optJSONObject("state");
                    if (state.optInt("code") == 10200 && !obj.isNull("data")) {
                        JSONObject data1 = obj.optJSONObject("data");
                        //获取链接的二维码
                        if (!data1.isNull("link_qrcode")) {
                            activity.posterUrl = data1.optString("link_qrcode");
                            ImageLoader.getInstance().displayImage(activity.posterUrl, activity.qrCodeImage);
                        }
                        //获取链接海报
                        if (!data1.isNull("link_poster")) {
                            activity.qrCodeUrl = data1.optString("link_poster");
                            ImageLoader.getInstance().displayImage(activity.qrCodeUrl, activity.posterImage);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        activity.loadingDialog2.cancel();
    }
}
