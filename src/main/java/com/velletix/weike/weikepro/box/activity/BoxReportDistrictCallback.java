/*
 * Writes the chosen district's name into areaView.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.view.OnSingleSelectListener;

class BoxReportDistrictCallback implements OnSingleSelectListener
{
    final BoxReportDistrictClickListener listener;

    BoxReportDistrictCallback(BoxReportDistrictClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(DictItem item)
    {
    	// Only the name is shown; the district id is not kept here.
    	listener.activity.areaView.setText(item.getName());
    }
}
