/*
 * Switches the selected tool tag in SpreadDetailActivity's tag list and reloads the matching
 * clients from page 1. The tag's name becomes the client adapter keyword.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.promotion.adapter.CommissionTagAdapter;
import com.velletix.weike.weikepro.promotion.model.CommissionTag;

class ToolTagClickListener implements android.widget.AdapterView.OnItemClickListener {
    private final SpreadDetailActivity activity;

    ToolTagClickListener(SpreadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommissionTagAdapter adapter = (CommissionTagAdapter) activity.navList.getAdapter();
        // The old tag, found through tabIndex, is deselected before the new one is selected, so
        // clicking the current tag leaves it selected.
        CommissionTag.Data tag = adapter.getTag(position);
        //取消旧的
        adapter.getTag(activity.tabIndex).setSelect(false);
        //选中新的
        tag.setSelect(true);
        activity.tabIndex = position;
        adapter.notifyDataSetChanged();
        activity.clientAdapter.setKeyword(tag.getName());
        activity.tool = tag.getTool();
        activity.clientPage = 1;
        activity.loadClients();
    }
}
