/*
 * On pull-to-refresh, resets the activity's page to 1 before reloading, so the request starts
 * again from the first page.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class DataDetailRefreshListener implements OnRefreshListener {

    final DataDetailActivity activity;

    DataDetailRefreshListener(DataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadDetailPage();
    }

}
