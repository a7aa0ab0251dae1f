/*
 * Writes the bathroom count chosen in BoxReportRoomClickListener1's dialog into bathRoomNumView.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.view.OnSingleSelectListener;

class BoxReportPickerCallback1 implements OnSingleSelectListener
{
    final BoxReportRoomClickListener1 listener;

    BoxReportPickerCallback1(BoxReportRoomClickListener1 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(DictItem item)
    {
    	listener.activity.bathRoomNumView.setText(item.getName());
    }
}
