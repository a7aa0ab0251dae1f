/*
 * Finishes a password change: failure hides the loading indicator and toasts the server message,
 * while success finishes each activity in AppManager's list, shows a toast, starts the login
 * screen from this activity and finishes it too.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.login.activity.LoginActivity;

class PasswordChangeCallback implements ResultCallback {

	final UpdatePasswordActivity activity;

	PasswordChangeCallback(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		activity.hideLoading();
		ToastUtil.show(errorMsg);
	}

	@Override
	public void onSuccess(Object response) {
		activity.hideLoading();
		// 关闭所有界面后重新登录
		for (Activity activity : AppManager.getInstance().activities) {
			activity.finish();
		}
		ToastUtil.show("更改密码成功");
		// Here activity is the field again, since the loop variable's scope has ended.
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
