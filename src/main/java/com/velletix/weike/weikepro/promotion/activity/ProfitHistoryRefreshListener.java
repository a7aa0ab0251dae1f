/*
 * Resets pageIndex to 1 and reloads, which makes ProfitHistoryCallback replace the list rows
 * instead of appending to them.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class ProfitHistoryRefreshListener implements OnRefreshListener {
    final ProfitHistorySearchActivity activity;

    ProfitHistoryRefreshListener(ProfitHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadData();
    }
}
