/*
 * After a province is picked, shows its name and rebuilds activity.ageItems, the city list, from
 * areaList.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.view.OnSingleSelectListener;
import com.velletix.weike.weikepro.box.model.AreaData;

class BoxReportProvinceCallback implements OnSingleSelectListener
{
    final BoxReportProvinceClickListener listener;

    BoxReportProvinceCallback(BoxReportProvinceClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(DictItem item)
    {
    	listener.activity.provinceView.setText(item.getName());
    	// 清空城市栏
    	listener.activity.ageItems.clear();
        // For example, province id "1" keeps every area whose parent_id is "1". Top-level areas
        // with a null parent id are skipped.
        for(AreaData areaData : listener.activity.areaList){
            // 存在父地区，并且选择的父地区id等于地区信息的父id
            if(areaData.getParent_id() != null && item.getId().equals(areaData.getParent_id())){
                DictItem dictItem = new DictItem();
                dictItem.setName(areaData.getRegion_name());
                dictItem.setId(areaData.getRegion_id());
                listener.activity.ageItems.add(dictItem);
            }
        }
    }
}
