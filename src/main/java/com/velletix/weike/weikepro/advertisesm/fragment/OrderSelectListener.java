/*
 * Stores the chosen sort in orderField and refreshes the ad market list, so loadData sends it as
 * order_field unless it is empty.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.weikepro.advertisesm.popup.SortListener;

class OrderSelectListener implements SortListener {
    final AdvertisingSuperMarketFragment owner;

    OrderSelectListener(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSortSelected(String sort) {
        owner.orderField = sort;
        owner.refreshLayout.refresh();
    }
}
