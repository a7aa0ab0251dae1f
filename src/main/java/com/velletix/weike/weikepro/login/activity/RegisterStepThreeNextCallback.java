/*
 * Moves registration from step three to step four once the entered code is accepted, passing the
 * phone number, the code and the invite code along as extras.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class RegisterStepThreeNextCallback implements ResultCallback {

    final RegisterStepThreeActivity activity;
    private final String authCode;

    RegisterStepThreeNextCallback(RegisterStepThreeActivity activity, String authCode) {
        this.activity = activity;
        this.authCode = authCode;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.hideLoading();
        ToastUtil.show(strMsg);
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        Intent intent = new Intent(activity, RegisterStepFourActivity.class);
        // The phone number and invite code are read from the activity's fields when the reply
        // arrives. This key is the all-lowercase "phonenumber", unlike the "phoneNumber" key step
        // three receives, and extra keys are case-sensitive.
        intent.putExtra("phonenumber", activity.phoneNumber);
        intent.putExtra("authCode", authCode);
        intent.putExtra("inviteCode", activity.inviteCode);
        activity.startActivity(intent);
    }

}
