/*
 * Writes the room count chosen in BoxReportRoomClickListener's dialog into houseNumView.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.view.OnSingleSelectListener;

class BoxReportRoomCallback implements OnSingleSelectListener
{
    final BoxReportRoomClickListener listener;

    BoxReportRoomCallback(BoxReportRoomClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(DictItem item)
    {
    	listener.activity.houseNumView.setText(item.getName());
    }
}
