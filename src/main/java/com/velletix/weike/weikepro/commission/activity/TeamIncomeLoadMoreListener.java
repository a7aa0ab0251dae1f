/*
 * Increments TeamIncomeDetailActivity's pageIndex, then requests the detail list, which reads the
 * new value when building its request.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class TeamIncomeLoadMoreListener implements LoadMoreListener {

    final TeamIncomeDetailActivity activity;

    TeamIncomeLoadMoreListener(TeamIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadDetailList();
    }

}
