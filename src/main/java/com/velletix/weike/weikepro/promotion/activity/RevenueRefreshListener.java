/*
 * Sets page to 1 before loadDetails, so RevenueCallback replaces the detail rows rather than
 * appending to them.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class RevenueRefreshListener implements OnRefreshListener {
    final RevenueDetailsActivity activity;

    RevenueRefreshListener(RevenueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadDetails();
    }
}
