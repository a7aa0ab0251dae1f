/*
 * Returns PersonIncomeDetailActivity to page 1 and reloads, which makes PersonIncomeListCallback
 * replace the list instead of appending.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class PersonIncomeRefreshListener implements OnRefreshListener {

    final PersonIncomeDetailActivity activity;

    PersonIncomeRefreshListener(PersonIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadPersonDetail();
    }

}
