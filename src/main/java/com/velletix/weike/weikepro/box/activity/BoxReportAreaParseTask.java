/*
 * Parses the area JSON with Gson and keeps the full region list in activity.areaList. Each
 * top-level region, one whose parent id is null or empty, becomes a DictItem in activity.sexItems,
 * which the province picker shows. The province and city callbacks later filter areaList by parent
 * id.
 */
package com.velletix.weike.weikepro.box.activity;

import com.google.gson.Gson;
import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.weikepro.box.model.AreaData;
import com.velletix.weike.weikepro.box.model.AreaInfo;

class BoxReportAreaParseTask implements Runnable
{
    final BoxReportActivity activity;

    private final String json;
    
    BoxReportAreaParseTask(BoxReportActivity activity, String json)
    {
        this.activity = activity;
        this.json = json;
    }
    
    @Override
    public void run()
    {
        Gson gson = new Gson();
        AreaInfo areaInfo = gson.fromJson(json, AreaInfo.class);
        // If parsing yields nothing or the data list is missing, areaList and sexItems stay as
        // they were.
        if (areaInfo == null || areaInfo.getData() == null)
            return;
        activity.areaList = areaInfo.getData();
        for(AreaData areaData : activity.areaList){
            // 父地区id为空
            if(areaData.getParent_id() == null || "".equals(areaData.getParent_id())){
                DictItem item = new DictItem();
                item.setName(areaData.getRegion_name());
                item.setId(areaData.getRegion_id());
                // Items are appended without clearing first, so running the task twice lists each
                // province twice.
                activity.sexItems.add(item);
            }
        }
    }
}
