/*
 * Handles the reply to the saved-token login request sent by SplashActivity.checkToken. On success
 * it opens MainActivity. On failure it shows a toast, clears the saved role and token, cancels the
 * scheduled city-refresh service and opens WelActivity. Both paths finish the splash activity so
 * it does not stay on the back stack.
 */
package com.velletix.weike.common.splash;

import android.content.Intent;

import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.advertisesm.alarm.AlarmScheduler;
import com.velletix.weike.weikepro.advertisesm.service.RefreshCityService;
import com.velletix.weike.weikepro.login.activity.MainActivity;
import com.velletix.weike.weikepro.login.activity.WelActivity;

class LoginCallback implements ResultCallback {
    final SplashActivity activity;

    LoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int action, String msg) {
        ToastUtil.show("自动登录失败，请重新登录");
        // Clearing the token makes NextStepTask send the next launch straight to the welcome page.
        PrefsManager.getInstance(activity).putString2("login_role", "");
        PrefsManager.getInstance(activity).putString2("token", "");
        // 取消城市数据更新
        AlarmScheduler.cancelService(activity, RefreshCityService.class, null);
        Intent i = new Intent(activity, WelActivity.class);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public void onSuccess(Object e) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
