/*
 * Resets AddNewHouseGiftAdFragment to page 1 and reloads, so NewHouseGiftDataCallback replaces the
 * list rather than appending.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.OnRefreshListener;

/**
 * 刷新监听
 */
class AddNewHouseGiftRefreshListener implements OnRefreshListener {
    final AddNewHouseGiftAdFragment fragment;

    AddNewHouseGiftRefreshListener(AddNewHouseGiftAdFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadData();
    }
}
