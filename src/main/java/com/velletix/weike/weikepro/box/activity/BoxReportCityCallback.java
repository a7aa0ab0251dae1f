/*
 * After a city is picked, shows its name and rebuilds activity.degreeItems from the areas whose
 * parent id equals the city's id. The district picker reads degreeItems.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.view.OnSingleSelectListener;
import com.velletix.weike.weikepro.box.model.AreaData;

class BoxReportCityCallback implements OnSingleSelectListener
{
    final BoxReportCityClickListener listener;

    BoxReportCityCallback(BoxReportCityClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(DictItem item)
    {
    	listener.activity.cityView.setText(item.getName());
    	// Cleared first so that districts of a previously chosen city do not remain.
    	listener.activity.degreeItems.clear();
    	for(AreaData areaData : listener.activity.areaList){
            // 存在父地区，并且选择的父地区id等于地区信息的父id
            if(areaData.getParent_id() != null && item.getId().equals(areaData.getParent_id())){
                DictItem dictItem = new DictItem();
                dictItem.setName(areaData.getRegion_name());
                dictItem.setId(areaData.getRegion_id());
                listener.activity.degreeItems.add(dictItem);
            }
        }
    }
}
