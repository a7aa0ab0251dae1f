/*
 * Handles the reply to the share-message request on the invite screen: both outcomes hide the
 * loading indicator, and on success the first string of the reply becomes the activity's SMS body
 * and the system contact picker opens with request code 0.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.content.Intent;
import android.provider.ContactsContract;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.ShareMessageData;

class ContactPickCallback implements ResultCallback{

	final InviteFriendsActivity activity;
	
	ContactPickCallback(InviteFriendsActivity activity){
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
			ShareMessageData messageData = (ShareMessageData)data;
			if(null != messageData && null != messageData.getData()){
				// Kept on the activity so it outlives this callback, because the picked contact
				// comes back later with request code 0.
				activity.smsBody = (String)messageData.getData().get(0);
				Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				activity.startActivityForResult(intent, 0);
			}
		}
	}

}
