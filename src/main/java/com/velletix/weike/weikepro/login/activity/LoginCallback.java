/*
 * Finishes a password login. After the loading indicator is hidden, a failure shows the server
 * message. A success stores the returned token, schedules the repeating city refresh, shows a
 * success toast, opens the main screen and closes the login screen.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;

import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.advertisesm.alarm.AlarmScheduler;
import com.velletix.weike.weikepro.advertisesm.service.RefreshCityService;
import com.velletix.weike.weikepro.login.model.LoginData;
import com.velletix.weikepro.R;

class LoginCallback implements ResultCallback {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.hideLoading();
        ToastUtil.show(strMsg);
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        // The token is written only when the result, its data and the data object are all present;
        // otherwise the login still goes ahead without storing one.
        if (result != null) {
            LoginData.Data data;
            LoginData loginData = (LoginData) result;
            if (loginData != null && loginData.getData() != null) {
                data = loginData.getData();
                if (data != null) {
                    String token = data.getToken();
                    PrefsManager.getInstance(activity).putString2("token", token);
                }
            }
        }
        // Interval argument 60 here, compared with 86400 passed for the manager role in the
        // role-based login.
        AlarmScheduler.startRepeatingService(activity, 60, RefreshCityService.class, null);
        ToastUtil.show(R.string.login_success);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

}
