/*
 * Raises the customer list's pageIndex and requests that page with the filters already stored on
 * the activity. OrgCustomerDataCallback steps pageIndex back if the request fails.
 */
package com.velletix.weike.organization.activity;

import com.velletix.weike.common.view.LoadMoreListener;

/**
 * @desc 客户列表加载更多监听器
 */
class OrgCustomerLoadMoreListener implements LoadMoreListener {

    final OrgCustomerListActivity activity;

    OrgCustomerLoadMoreListener(OrgCustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadCustomers(activity.typeFilter, activity.startTime, activity.endTime);
    }
}
