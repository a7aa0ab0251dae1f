/*
 * Finishes a role-based login. On success it reads the role from the reply, opens the screen for
 * that role, records the role under "login_role" in preferences and closes the login screen. A
 * failure hides the loading indicator and shows the server message.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;

import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.activity.DevInfoActivity;
import com.velletix.weike.organization.activity.OrgInfoActivity;
import com.velletix.weike.weikepro.advertisesm.alarm.AlarmScheduler;
import com.velletix.weike.weikepro.advertisesm.service.RefreshCityService;
import com.velletix.weike.weikepro.login.model.AuthLoginData;
import com.velletix.weikepro.R;

class LoginRoleCallback implements ResultCallback {

    final LoginActivity activity;

    LoginRoleCallback(LoginActivity activity) {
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
        if (result != null) {
            AuthLoginData authLoginData = (AuthLoginData) result;
            // When the reply or its data is null, no toast is shown and the login screen stays
            // open.
            if (authLoginData != null && authLoginData.getData() != null) {
                ToastUtil.show(R.string.login_success);
                String role = authLoginData.getData().getRole();
                // Putting the constant first keeps a null role from throwing. Only the "manager"
                // branch also starts the city refresh, with interval 86400.
                if ("devel".equals(role)) {
                    Intent dev = new Intent(activity, DevInfoActivity.class);
                    activity.startActivity(dev);
                    PrefsManager.getInstance(activity).putString2("login_role", "devel");
                } else if ("manager".equals(role)) {
                    Intent mgr = new Intent(activity, MainActivity.class);
                    activity.startActivity(mgr);
                    AlarmScheduler.startRepeatingService(activity, 86400, RefreshCityService.class, null);
                    PrefsManager.getInstance(activity).putString2("login_role", "manager");
                } else if ("agency".equals(role)) {
                    Intent org = new Intent(activity, OrgInfoActivity.class);
                    activity.startActivity(org);
                    PrefsManager.getInstance(activity).putString2("login_role", "agency");
                }

                // Any other role, including null, opens no screen but still closes this one after
                // the success toast.
                activity.finish();
            }
        }
    }

}
