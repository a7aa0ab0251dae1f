/*
 * Sets IncomeQueryActivity back to page 1 and re-runs the query, which makes the response callback
 * replace rather than append rows.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class IncomeQueryRefreshListener implements OnRefreshListener {

    final IncomeQueryActivity activity;

    IncomeQueryRefreshListener(IncomeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.queryIncome();
    }

}
