/*
 * Submits the registration form when its button is clicked.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

/**  
* @ClassName: BoxReportSubmitClickListener 登记信息
* 
*/
class BoxReportSubmitClickListener implements View.OnClickListener
{
    final BoxReportActivity activity;

    BoxReportSubmitClickListener(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Validation feedback, if any, comes from validateForm.
        if (activity.validateForm())
        {
        	activity.submitReport();
        }
    }
}
