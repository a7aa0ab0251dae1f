/*
 * Advances page by one, then requests with the current type and time filters, so
 * CustomerListCallback appends the rows.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class CustomerLoadMoreListener implements LoadMoreListener {
	
	final CustomerListActivity activity;
	
	CustomerLoadMoreListener(CustomerListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadMore() {
		activity.page ++;
		activity.loadCustomers(activity.type, activity.startTime,activity.endTime);
	}

}
