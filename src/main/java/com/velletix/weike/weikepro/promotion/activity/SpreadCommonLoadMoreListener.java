/*
 * Raises page by one and then calls loadData for the next page. SpreadCommonCallback steps page
 * back if the request fails.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class SpreadCommonLoadMoreListener implements LoadMoreListener {
    final SpreadCommonActivity activity;

    SpreadCommonLoadMoreListener(SpreadCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page = activity.page + 1;
        activity.loadData();
    }
}
