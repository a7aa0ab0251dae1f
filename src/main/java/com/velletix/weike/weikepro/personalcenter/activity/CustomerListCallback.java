/*
 * Applies the customer-list reply to the list screen: it stops the refresh indicator, fills the
 * four summary counters, and replaces or extends the rows based on the activity's page field. The
 * load-more listener raises page and the refresh listener resets it to 1 before each request.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.MyTeamDetailData;
import com.velletix.weike.weikepro.personalcenter.model.MyTeamDetailData.Data;

class CustomerListCallback implements ResultCallback{
	
	final NormalCustomerListActivity activity;
	
	CustomerListCallback(NormalCustomerListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		// Undoes the load-more increment so the next load-more asks for the same page again, e.g.
		// a failed request for page 3 leaves page at 2; page 1 is never lowered.
		if (activity.page > 1) {
			activity.page--;
		}
		// Failure stops the refresh indicator; rows and counts keep their old values.
		activity.refreshLayout.onLoadComplete();
	}

	@Override
	public void onSuccess(Object data) {
		activity.refreshLayout.onLoadComplete();
		if(null != data){
			MyTeamDetailData responseData = (MyTeamDetailData)data;
			if(null != responseData && null != responseData.getData()){
				Data teamData = responseData.getData();
				if(null != teamData){
					activity.earningsView.setText(teamData.getCustomer());
					activity.extensionView.setText(teamData.getSpread());
					activity.filingView.setText(teamData.getAcquire());
					activity.borrowedView.setText(teamData.getDeal());
				}
				if(null != teamData && null != teamData.getData()){
					if(activity.page == 1){
						activity.customerAdapter.replaceCustomers(teamData.getData());
					}
					else{
						activity.customerAdapter.appendCustomers(teamData.getData());
					}
				}
			}
		}
	}

}
