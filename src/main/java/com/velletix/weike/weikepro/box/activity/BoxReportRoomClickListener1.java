package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.view.SingleSelectDialog;

/**  
*  卫生间数
* 
*/
class BoxReportRoomClickListener1 implements View.OnClickListener
{
    final BoxReportActivity activity;

    BoxReportRoomClickListener1(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Opens a single-choice dialog over activity.countOptionsFromZero. The chosen item is written back
        // by BoxReportPickerCallback1.
        new SingleSelectDialog(activity, "选择卫生间数", new BoxReportPickerCallback1(this), activity.countOptionsFromZero).show();
    }
}
