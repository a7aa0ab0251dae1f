/*
 * Raises pageIndex by one before calling loadData, so the request asks for the following page.
 * ProfitHistoryCallback lowers it again if that request fails.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class ProfitHistoryLoadMoreListener implements LoadMoreListener {
    final ProfitHistorySearchActivity activity;

    ProfitHistoryLoadMoreListener(ProfitHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex = activity.pageIndex + 1;
        activity.loadData();
    }
}
