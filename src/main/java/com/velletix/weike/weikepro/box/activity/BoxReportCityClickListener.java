/*
 * Opens the city picker over activity.ageItems when its view is clicked.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.view.SingleSelectDialog;

/**  
* @ClassName: 市
* 
*/
class BoxReportCityClickListener implements View.OnClickListener
{
    final BoxReportActivity activity;

    BoxReportCityClickListener(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // ageItems is filled only when a province is chosen, so the click does nothing before
        // that.
        if (activity.ageItems == null || activity.ageItems.size() <= 0)
            return;
        new SingleSelectDialog(activity, "选择城市", new BoxReportCityCallback(this), activity.ageItems).show();
    }
}
