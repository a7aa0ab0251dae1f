/*
 * Opens SpreadDetailActivity for a tapped project in PromotionFragment's list, passing the row's
 * id as "adv_Id" and its expand name as "name".
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ListItemUtils;
import com.velletix.weike.weikepro.promotion.activity.SpreadDetailActivity;
import com.velletix.weike.weikepro.promotion.model.PromotionData.Data.PromotinInfo;

/**
 * Item点击监听
 */
class PromotionItemClickListener implements AdapterView.OnItemClickListener {
    final PromotionFragment fragment;

    PromotionItemClickListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position 0 opens nothing; other rows are resolved to a PromotinInfo through
        // ListItemUtils.getItem2 rather than by indexing the adapter directly.
        if (position == 0) {
            return;
        }
        PromotinInfo bean = (PromotinInfo) ListItemUtils.getItem2(parent,
                view, position, id);
        // The target is named with the application context but started through the fragment, so it
        // launches from the fragment's host activity.
        Intent intent = new Intent(WeiKeApplication.instance,
                SpreadDetailActivity.class);
        intent.putExtra("adv_Id", bean.getId());
        intent.putExtra("name", bean.getExpand_name());
        fragment.startActivity(intent);
    }
}
