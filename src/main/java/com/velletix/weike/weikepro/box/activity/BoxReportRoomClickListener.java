/*
 * Opens the room-count picker when its view is clicked. Unlike the city and district pickers, it
 * opens without checking whether its list is empty.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.view.SingleSelectDialog;

/**  
*  房间数
* 
*/
class BoxReportRoomClickListener implements View.OnClickListener
{
    final BoxReportActivity activity;

    BoxReportRoomClickListener(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Room-count options come from activity.countOptionsFromOne. BoxReportRoomCallback writes the
        // choice into houseNumView.
        new SingleSelectDialog(activity, "选择房间数", new BoxReportRoomCallback(this), activity.countOptionsFromOne).show();
    }
}
