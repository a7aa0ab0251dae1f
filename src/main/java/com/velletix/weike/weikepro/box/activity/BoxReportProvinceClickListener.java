/*
 * Opens the province picker over activity.sexItems, which BoxReportAreaParseTask fills.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.view.SingleSelectDialog;

/**  
* @ClassName: 省份
* 
*/
class BoxReportProvinceClickListener implements View.OnClickListener
{
    final BoxReportActivity activity;

    BoxReportProvinceClickListener(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // No empty check: the dialog opens with whatever sexItems holds at the time.
        new SingleSelectDialog(activity, "选择省份", new BoxReportProvinceCallback(this), activity.sexItems).show();
    }
}
