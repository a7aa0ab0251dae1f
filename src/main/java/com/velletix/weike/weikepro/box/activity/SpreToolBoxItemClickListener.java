/*
 * Opens ToolBoxDetailActivity for a tapped toolbox row. The row's id, url, magicbox_code, note and
 * mobile are passed as extras.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.common.util.ListItemUtils;
import com.velletix.weike.weikepro.promotion.model.ToolBox.Data.ToolBoxData;

class SpreToolBoxItemClickListener implements AdapterView.OnItemClickListener
{
    final SpreToolBoxActivity activity;

    SpreToolBoxItemClickListener(SpreToolBoxActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id)
    {
        // Position 0 never opens a detail screen.
        if(position == 0){
            return ;
        }
        // Every other row is resolved to its ToolBoxData through ListItemUtils.getItem2.
        ToolBoxData data = (ToolBoxData)ListItemUtils.getItem2(parent, view, position, id);
        Intent toolBoxDetailIntent = new Intent(activity, ToolBoxDetailActivity.class);
        // These extra keys are the names the detail screen receives.
        toolBoxDetailIntent.putExtra("id", data.getId());
        toolBoxDetailIntent.putExtra("url", data.getUrl());
        toolBoxDetailIntent.putExtra("magicbox_code", data.getMagicbox_code());
        toolBoxDetailIntent.putExtra("note", data.getNote());
        toolBoxDetailIntent.putExtra("mobile", data.getMobile());
        activity.startActivity(toolBoxDetailIntent);
    }
}
