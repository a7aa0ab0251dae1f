/*
 * Resets the customer list to page 1 and reloads it with the stored type and time filters, so
 * OrgCustomerDataCallback replaces the rows instead of appending them.
 */
package com.velletix.weike.organization.activity;

import com.velletix.weike.common.view.OnRefreshListener;

/**
 * @desc 下拉刷新监听器
 */
class OrgCustomerRefreshListener implements OnRefreshListener {

    final OrgCustomerListActivity activity;

    OrgCustomerRefreshListener(OrgCustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadCustomers(activity.typeFilter, activity.startTime, activity.endTime);
    }
}
