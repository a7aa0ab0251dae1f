/*
 * Moves registration from step two to step three once the verification code has been sent,
 * carrying the phone number and the invite code along.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class RegisterStepTwoNextCallback implements ResultCallback {

    final RegisterStepTwoActivity activity;
    private final String phoneNumber;

    RegisterStepTwoNextCallback(RegisterStepTwoActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.hideLoading();
        ToastUtil.show(strMsg);
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        Intent intent = new Intent(activity, RegisterStepThreeActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        // The invite code comes from the intent that started step two, under "inviteCode";
        // getStringExtra gives null if that extra is absent.
        intent.putExtra("inviteCode", activity.getIntent().getStringExtra("inviteCode"));
        activity.startActivity(intent);
    }

}
