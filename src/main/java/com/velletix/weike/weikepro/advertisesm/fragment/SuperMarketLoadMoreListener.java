package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.view.LoadMoreListener;

class SuperMarketLoadMoreListener implements LoadMoreListener {
    final AdvertisingSuperMarketFragment owner;

    SuperMarketLoadMoreListener(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        // The page moves ahead before the request and goes back if the request fails.
        owner.page++;
        owner.loadData();
    }
}
