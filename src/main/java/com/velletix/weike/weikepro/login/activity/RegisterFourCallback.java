/*
 * Ends registration. On success it opens the login screen prefilled with the new mobile and
 * password, finishes every activity in AppManager's activities list and then this one, and finally
 * empties that list.
 */
package com.velletix.weike.weikepro.login.activity;

import android.app.Activity;
import android.content.Intent;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class RegisterFourCallback implements ResultCallback {

    final RegisterStepFourActivity activity;

    RegisterFourCallback(RegisterStepFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtil.show(strMsg);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("mobile", activity.phoneNumber);
        intent.putExtra("password", activity.password);
        // With FLAG_ACTIVITY_CLEAR_TOP, a login screen already in the task is brought forward and
        // the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The loop variable shadows the field, so the finish call after the loop acts on the
        // field's activity.
        for (Activity activity : AppManager.getInstance().activities) {
            activity.finish();
        }
        activity.finish();
        AppManager.getInstance().activities.clear();
    }

}
