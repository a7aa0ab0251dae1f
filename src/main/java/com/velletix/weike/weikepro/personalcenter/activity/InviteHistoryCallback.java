/*
 * Hides the loading indicator on either outcome; on success it hands the reply's invite list to
 * the adapter.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.InviteIHistoryData;
import com.velletix.weike.weikepro.personalcenter.model.InviteIHistoryData.InviteInfo;

import java.util.List;

class InviteHistoryCallback implements ResultCallback{
	
	final MyHistoryInviteActivity activity;

	InviteHistoryCallback(MyHistoryInviteActivity activity) {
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
			InviteIHistoryData responseData = (InviteIHistoryData)data;
			// The list is passed on as returned, so a null list inside a non-null reply still
			// reaches setInvites.
			List<InviteInfo> list = responseData.getData();
			activity.adapter.setInvites(list);
		}
		
	}
}
