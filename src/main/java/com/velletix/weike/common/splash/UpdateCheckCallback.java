/*
 * Interprets the update-check reply and picks the next step. A forced update starts the download
 * and an optional one shows the choice dialog. Anything else continues start-up through
 * goToNextDelayed: no update, a different state code, bad JSON or a request failure.
 */
package com.velletix.weike.common.splash;

import com.velletix.weike.common.util.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckCallback implements ResultCallback {
    final SplashActivity activity;

    UpdateCheckCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int action, String msg) {
        activity.goToNextDelayed();
    }

    @Override
    public void onSuccess(Object e) {
        // The success result must be the raw JSON string; any other type throws
        // ClassCastException.
        String jsonString = (String) e;
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            JSONObject state = jsonObj.optJSONObject("state");
            // Only the state code 10200 counts as a valid reply; optString returns an empty string
            // for a missing code, so that case also falls through.
            if ("10200".equals(state.optString("code"))) {
                JSONObject dataObj = jsonObj.optJSONObject("data");
                String update_status = dataObj.optString("update_status");
                String is_force_update = dataObj.optString("is_force_update");
                if ("yes".equals(update_status)) {//检测最新版本成功
                    if ("yes".equals(is_force_update)) {//强制更新
                        activity.startDownload();
                    } else {//非强制更新
                        activity.showUpdateDialog();
                    }
                } else {//无需检测
                    activity.goToNextDelayed();
                }
            } else {
                activity.goToNextDelayed();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            activity.goToNextDelayed();
        }
    }
}
