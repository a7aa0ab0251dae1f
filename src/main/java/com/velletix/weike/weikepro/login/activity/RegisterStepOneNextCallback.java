/*
 * Moves registration from step one to step two once the invite code passes the server check. Both
 * outcomes hide the loading indicator; a failure shows the server message and a success opens step
 * two.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class RegisterStepOneNextCallback implements ResultCallback {

    final RegisterStepOneActivity activity;
    private final String inviteCode;

    RegisterStepOneNextCallback(RegisterStepOneActivity activity, String inviteCode) {
        this.activity = activity;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.hideLoading();
        ToastUtil.show(strMsg);
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        Intent intent = new Intent(activity, RegisterStepTwoActivity.class);
        // Step two's next callback later reads this extra back under the same key.
        intent.putExtra("inviteCode", inviteCode);
        activity.startActivity(intent);
    }

}
