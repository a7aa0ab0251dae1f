/*
 * Reloads customers from the first page with the current type and date range; setting page to 1
 * makes the reply replace the rows rather than append.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class CustomerRefreshListener implements OnRefreshListener {
	final NormalCustomerListActivity activity;
	CustomerRefreshListener(NormalCustomerListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		activity.page = 1;
		activity.loadCustomers(activity.customType, activity.startTime, activity.endTime);
	}

}
