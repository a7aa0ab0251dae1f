/*
 * Advances DataDetailActivity's page number, then asks it to load that page whenever the list
 * requests more rows.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class DataDetailLoadMoreListener implements LoadMoreListener {

    final DataDetailActivity activity;

    DataDetailLoadMoreListener(DataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadDetailPage();
    }

}
