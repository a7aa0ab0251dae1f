/*
 * Steps IncomeQueryActivity to its next page and re-runs the query; the response callback undoes
 * the step if the request fails.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class IncomeQueryLoadMoreListener implements LoadMoreListener {

    final IncomeQueryActivity activity;

    IncomeQueryLoadMoreListener(IncomeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.queryIncome();
    }

}
