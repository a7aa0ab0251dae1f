/*
 * Handles the reply to the mobile-number check of registration step two. Both outcomes first hide
 * the loading indicator; a failure then shows the server message, and a success opens the
 * confirmation dialog for the number kept at construction.
 */
package com.velletix.weike.weikepro.login.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class CheckMobileCallback implements ResultCallback {

    final RegisterStepTwoActivity activity;
    private final String phoneNumber;

    CheckMobileCallback(RegisterStepTwoActivity activity, String phoneNumber) {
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
        activity.showConfirmDialog(phoneNumber);
    }

}
