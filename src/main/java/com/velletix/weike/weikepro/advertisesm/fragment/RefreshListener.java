/*
 * Restarts NewHouseGiftFragment at page 1 and reloads it, which makes GiftListCallback replace
 * rather than append the adapter rows.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.view.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    final NewHouseGiftFragment fragment;

    RefreshListener(NewHouseGiftFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadData();
    }
}
