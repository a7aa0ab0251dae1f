/*
 * Moves PersonIncomeDetailActivity to its next page and loads it; PersonIncomeListCallback steps
 * the page back if that load fails.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class PersonIncomeLoadMoreListener implements LoadMoreListener {

    final PersonIncomeDetailActivity activity;

    PersonIncomeLoadMoreListener(PersonIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadPersonDetail();
    }

}
