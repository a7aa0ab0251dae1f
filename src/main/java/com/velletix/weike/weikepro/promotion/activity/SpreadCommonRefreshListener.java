/*
 * Sets page to 1 before loadData, so SpreadCommonCallback replaces the customer rows instead of
 * appending.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class SpreadCommonRefreshListener implements OnRefreshListener {
    final SpreadCommonActivity activity;

    SpreadCommonRefreshListener(SpreadCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadData();
    }
}
