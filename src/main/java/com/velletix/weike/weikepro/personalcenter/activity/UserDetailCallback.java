/*
 * Stores the fetched user details in the global WeiKeApplication.userInfo and shows the avatar,
 * name and phone in the personal center header. Failures are ignored, so the header keeps its
 * previous contents.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData.UserInfo;

class UserDetailCallback implements ResultCallback {
	
	final PersonalCenterActivity activity;

	UserDetailCallback(PersonalCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
	}

	@Override
	public void onSuccess(Object response) {
		if (null != response) {
			UserDetailData data = (UserDetailData) response;
			if (null != data && null != data.getData()) {
				UserInfo info = data.getData();
				// The global is set before the null check, and ShareTypeListener reads the name
				// and avatar from it when building the invite link.
				WeiKeApplication.userInfo = info;
				if (null != info) {
					ImageLoader.getInstance().displayImage(info.getHead_pic(), activity.headView, ImageOptions.CIRCLE_HEAD_OPTIONS);
					activity.nameView.setText(info.getReal_name());
					activity.phoneView.setText(info.getMobile());
				}
			}
		}

	}

}
