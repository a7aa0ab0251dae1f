/*
 * Response handler for CommissionWidthDrawActivity. It reads the body as a JSON string and shows
 * the state message as a toast only when the state code equals 10200. The failure override is
 * empty, so a failed request shows nothing.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.text.TextUtils;

import com.a.a.a.h;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.common.util.ToastUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class ErrorToastHandler extends h {

    final CommissionWidthDrawActivity activity;

    ErrorToastHandler(CommissionWidthDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        String result = new String(responseBody);
        try {
            if (!TextUtils.isEmpty(result)) {
                if (JsonValidator.isJson(result)) {
                    JSONObject object = new JSONObject(result);
                    if (object != null) {
                        JSONObject state = object.optJSONObject("state");
                        long code = state.optLong("code");
                        // getString throws when msg is missing, and the catch then drops the
                        // toast; a missing state object fails the same way one line earlier.
                        String msg = state.getString("msg");
                        if(code == 10200L){
                            ToastUtil.show(msg);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
