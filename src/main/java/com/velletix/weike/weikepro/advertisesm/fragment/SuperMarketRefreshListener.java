/*
 * Resets the ad market page to 1 and reloads with the current city, region and sort filters, which
 * loadData reads from the fragment.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.view.OnRefreshListener;

class SuperMarketRefreshListener implements OnRefreshListener {
    final AdvertisingSuperMarketFragment owner;

    SuperMarketRefreshListener(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.page = 1;
        owner.loadData();
    }
}
