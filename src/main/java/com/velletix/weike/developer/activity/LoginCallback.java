/*
 * Handles the login response for DevLoginActivity. On success it stores the login token and the
 * trimmed phone number in preferences, then picks the next screen from the returned type and
 * records that type as the role. It then broadcasts an intent with action "destroy" and finishes.
 * On failure it shows a toast and the screen stays open.
 */
package com.velletix.weike.developer.activity;

import android.content.Intent;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.model.LoginData;
import com.velletix.weike.organization.activity.OrgInfoActivity;

class LoginCallback implements ResultCallback {
    final DevLoginActivity activity;
    LoginCallback(DevLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        // A null result only hides the loading indicator: nothing is stored and the login screen
        // stays.
        if (result == null) {
            return;
        }
        LoginData data = (LoginData) result;
        PrefsManager.getInstance(WeiKeApplication.instance).putString2("token", data.getData().getAuth_login_token());
        PrefsManager.getInstance(WeiKeApplication.instance).putString2("dev_login_mobi", activity.phoneEdit.getText().toString().trim());
        ToastUtil.show("登录成功");
        // A type other than "devel" or "agency" starts no screen and stores no role. The token is
        // still kept and the activity still finishes.
        if ("devel".equals(data.getData().getType())) {
            PrefsManager.getInstance(WeiKeApplication.instance).putString2("login_role","devel");
            activity.startActivity(new Intent(activity, DevInfoActivity.class));
        } else if ("agency".equals(data.getData().getType())) {
            PrefsManager.getInstance(WeiKeApplication.instance).putString2("login_role","agency");
            activity.startActivity(new Intent(activity, OrgInfoActivity.class));
        }
        Intent intent = new Intent("destroy");
        activity.sendBroadcast(intent);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.show("登录失败");
        activity.hideLoading();
    }
}
