/*
 * Updates the verification-code button text once per second until the count runs out.
 */
package com.velletix.weike.weikepro.box.activity;

/**  
* 登记验证码倒计时
* 
*/
class BoxReportCountdownTask implements Runnable
{
    final BoxReportActivity activity;

    BoxReportCountdownTask(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
    	activity.getCodeView.setText(activity.countdownSeconds + "秒后重新获取");
    	activity.countdownSeconds--;
    	// The task reposts itself first. When the count reaches 0, it resets to 60 and removes the
    	// pending countdownTask, which is this same task. Starting from 60, the label shows 60
    	// down to 1.
    	activity.handler.postDelayed(this, 1000);
        if (activity.countdownSeconds <= 0)
        {
        	activity.getCodeView.setText("获取验证码");
        	activity.countdownSeconds = 60;
            activity.handler.removeCallbacks(activity.countdownTask);
        }
    }
}
