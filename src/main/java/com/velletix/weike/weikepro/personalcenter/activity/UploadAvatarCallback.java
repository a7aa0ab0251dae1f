/*
 * On a successful avatar upload, shows the returned image URL in the header view with the
 * rectangular head options and broadcasts an "update_user_info" intent to receivers registered for
 * that action; failures and replies without data change nothing.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.UpLoadData;

class UploadAvatarCallback implements ResultCallback {

	final PersonalCenterActivity activity;

	UploadAvatarCallback(PersonalCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
	}

	@Override
	public void onSuccess(Object response) {
		if (null != response) {
			UpLoadData resultData = (UpLoadData) response;
			if (null != resultData.getData()) {
				ImageLoader.getInstance().displayImage(resultData.getData().getUrl(), activity.headView, ImageOptions.RECT_HEAD_OPTIONS);
				Intent intent = new Intent("update_user_info");
				activity.sendBroadcast(intent);
			}
		}

	}

}
