/*
 * Advances NewHouseGiftFragment to its next page and loads it; GiftListCallback steps page back if
 * that load fails.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

class LoadMoreListener implements com.velletix.weike.common.view.LoadMoreListener {

    final NewHouseGiftFragment fragment;

    LoadMoreListener(NewHouseGiftFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadData();
    }
}
