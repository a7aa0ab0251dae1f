/*
 * Handles the verification-code send request: it hides the loading indicator either way and, only
 * on failure, toasts the server's message; success changes nothing else.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class SendCodeCallback implements ResultCallback {
	
	final UpdatePasswordActivity activity;

	SendCodeCallback(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		activity.hideLoading();
		ToastUtil.show(errorMsg);
	}

	@Override
	public void onSuccess(Object data) {
		activity.hideLoading();
	}
}
