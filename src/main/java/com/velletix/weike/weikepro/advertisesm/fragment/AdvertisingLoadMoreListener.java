package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.view.LoadMoreListener;

class AdvertisingLoadMoreListener implements LoadMoreListener {
    final AdvertisingFragment owner;

    AdvertisingLoadMoreListener(AdvertisingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        // The page moves ahead before the request and goes back if the request fails.
        owner.page++;
        owner.loadData();
    }
}
