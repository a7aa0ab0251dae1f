/*
 * Resets TeamIncomeDetailActivity's pageIndex to 1 before reloading, so the detail list request
 * starts again from the first page.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class TeamIncomeRefreshListener implements OnRefreshListener {

    final TeamIncomeDetailActivity activity;

    TeamIncomeRefreshListener(TeamIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadDetailList();
    }

}
