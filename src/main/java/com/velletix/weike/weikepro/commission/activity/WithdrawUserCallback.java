/*
 * Receives user details for CommissionWidthDrawActivity, stores them in the static
 * WeiKeApplication.userInfo field and passes them to the activity's handleUserInfo. The loading
 * indicator is hidden first on both outcomes.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData;

class WithdrawUserCallback implements ResultCallback {

    final CommissionWidthDrawActivity activity;

    WithdrawUserCallback(CommissionWidthDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        activity.hideLoading();
        if (obj != null) {
            UserDetailData data = (UserDetailData) obj;
            if (data != null && data.getData() != null) {
                UserDetailData.UserInfo userInfo = data.getData();
                // Stored before the hand-off, so the static field already holds the new info when
                // handleUserInfo runs.
                WeiKeApplication.userInfo = userInfo;
                if (userInfo != null) {
                    activity.handleUserInfo(userInfo);
                }
            }
        }
    }
}
