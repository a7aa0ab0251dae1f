/*
 * Reply handler for a step-three request whose success only hides the loading indicator and
 * navigates nowhere; a failure also shows the server message.
 */
package com.velletix.weike.weikepro.login.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class RegisterStepThreeCallback implements ResultCallback {

    final RegisterStepThreeActivity activity;

    RegisterStepThreeCallback(RegisterStepThreeActivity activity) {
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
    }

}
