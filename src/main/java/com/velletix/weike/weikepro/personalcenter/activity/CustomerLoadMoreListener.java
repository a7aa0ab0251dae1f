/*
 * Asks for the next customer page with the current type and date range, raising page before the
 * load so the request uses the new number.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class CustomerLoadMoreListener implements LoadMoreListener {
	
	final NormalCustomerListActivity activity;
	
	CustomerLoadMoreListener(NormalCustomerListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.page++;
		activity.loadCustomers(activity.customType, activity.startTime, activity.endTime);
	}
}
