/*
 * Resets AdvertisingFragment's page to 1 and reloads, so AdvertisingDataCallback replaces the list
 * instead of appending to it.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.view.OnRefreshListener;

class AdvertisingRefreshListener implements OnRefreshListener {
    final AdvertisingFragment owner;

    AdvertisingRefreshListener(AdvertisingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.page = 1;
        owner.loadData();
    }
}
