/*
 * Moves AddNewHouseGiftAdFragment to the next page and asks it to load; NewHouseGiftDataCallback
 * steps page back if that request fails.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.LoadMoreListener;

/**
 * 加载更多监听
 */
class AddNewHouseGiftLoadMoreListener implements LoadMoreListener {
    final AddNewHouseGiftAdFragment fragment;

    AddNewHouseGiftLoadMoreListener(AddNewHouseGiftAdFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadData();
    }
}
