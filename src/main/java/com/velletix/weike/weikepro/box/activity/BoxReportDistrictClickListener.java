/*
 * Opens the district picker over activity.degreeItems when its view is clicked.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.view.SingleSelectDialog;

/**  
* @ClassName: 区/县
* 
*/
class BoxReportDistrictClickListener implements View.OnClickListener
{
    final BoxReportActivity activity;

    BoxReportDistrictClickListener(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // degreeItems is filled only after a city is chosen through BoxReportCityCallback, so the
        // click does nothing before that.
        if (activity.degreeItems == null || activity.degreeItems.size() <= 0)
            return;
        new SingleSelectDialog(activity, "选择城市", new BoxReportDistrictCallback(this), activity.degreeItems).show();
    }
}
