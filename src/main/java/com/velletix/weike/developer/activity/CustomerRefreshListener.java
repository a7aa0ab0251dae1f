/*
 * Resets page to 1 and requests with the current filters, so CustomerListCallback replaces the
 * list instead of appending.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class CustomerRefreshListener implements OnRefreshListener {

	final CustomerListActivity activity;
	
	CustomerRefreshListener(CustomerListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.page = 1;
		activity.loadCustomers(activity.type, activity.startTime,activity.endTime);
	}

}
