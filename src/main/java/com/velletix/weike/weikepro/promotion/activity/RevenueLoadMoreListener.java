/*
 * Raises page by one and then calls loadDetails for the next page. RevenueCallback steps page back
 * if that request fails.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class RevenueLoadMoreListener implements LoadMoreListener {
    final RevenueDetailsActivity activity;

    RevenueLoadMoreListener(RevenueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page = activity.page + 1;
        activity.loadDetails();
    }
}
