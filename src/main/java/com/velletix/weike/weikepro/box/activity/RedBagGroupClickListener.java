/*
 * Consumes every group click on the red-bag gift list by returning true, so tapping never toggles
 * a group and the groups that RedBagGiftCallback opened stay expanded.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;
import android.widget.ExpandableListView;

class RedBagGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final BoxRedBagActivity redBagActivity;

    RedBagGroupClickListener(BoxRedBagActivity activity) {
        this.redBagActivity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        return true; //return true 让Group不能收缩动画
    }
}
