/*
 * Hides the loading indicator on either outcome and, on success, keeps the invite data on the
 * activity and shows its code. The stored invite is what ShareTypeListener later reads to build
 * the shared link.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.InviteCode;

class InviteCodeCallback implements ResultCallback{
	
	final InviteFriendsActivity activity;

	InviteCodeCallback(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		activity.hideLoading();
	}

	@Override
	public void onSuccess(Object data) {
		activity.hideLoading();
		if(null != data){
			InviteCode inviteCode = (InviteCode)data;
			if(null != inviteCode && null != inviteCode.getData()){
				activity.invite = inviteCode.getData();
				activity.inviteCodeView.setText(activity.invite.getCode());
			}
		}
	}
}
