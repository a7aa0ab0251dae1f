/*
 * Reports the result of submitting the registration form.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class BoxReportSubmitCallback implements ResultCallback
{
    final BoxReportActivity activity;

    BoxReportSubmitCallback(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(int ret, String msg)
    {
    	// Both outcomes must hide the loading indicator. Each outcome shows a toast.
    	activity.hideLoading();
        ToastUtil.show("登记失败");
    }
    
    @Override
    public void onSuccess(Object result)
    {
    	activity.hideLoading();
        // Success leaves the form filled and the screen open.
        ToastUtil.show("登记成功");
    }
}
