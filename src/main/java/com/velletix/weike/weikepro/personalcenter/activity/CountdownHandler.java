/*
 * Updates the verification-code button label from countdown messages, where each message's what
 * field carries the seconds left.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Handler;
import android.os.Message;

import com.velletix.weikepro.R;

class CountdownHandler extends Handler{
	
	final UpdatePasswordActivity activity;

	CountdownHandler(UpdatePasswordActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		int time = msg.what;
		// At zero the label goes back to its default text and the activity is set again as the
		// submit button's click listener.
		if(time == 0){
			activity.getCodesView.setText(activity.getString(R.string.get_codes));
			//设置按钮可点击
			activity.submitButton.setOnClickListener(activity);
		}
		else{
			activity.getCodesView.setText(time + activity.getString(R.string.second) + activity.getString(R.string.can_resend));
		}
	}
}
