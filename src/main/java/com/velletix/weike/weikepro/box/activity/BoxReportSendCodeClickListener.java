package com.velletix.weike.weikepro.box.activity;

import android.view.View;

/** 
* 发送验证码 
*/
class BoxReportSendCodeClickListener implements View.OnClickListener
{
    final BoxReportActivity activity;

    BoxReportSendCodeClickListener(BoxReportActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		 String phoneNo = activity.phoneEdit.getText().toString().trim();
	        if (!activity.checkPhone(phoneNo))
	            return;
	        // A code is requested only when none is pending, or when the countdown is idle at 60
	        // or has finished. isSubmitting is set by the first request.
	        if (!activity.isSubmitting || activity.countdownSeconds <= 0 || activity.countdownSeconds == 60)
	        {
	        	activity.handler.postDelayed(activity.countdownTask, 0);
	        	activity.isSubmitting = true;
				activity.requestCode();
	        }
	}
}
