/*
 * Receives the manager-list response for AgentListActivity and dismisses loading on either
 * outcome. When the response and its data are non-null, it replaces the adapter's items with the
 * returned Manager list, which AgentItemClickListener later reads by position.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.ManagerData;
import com.velletix.weike.developer.model.ManagerData.Manager;

import java.util.List;

class ManagerListCallback implements ResultCallback {

	final AgentListActivity activity;
	
	ManagerListCallback(AgentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(int statusCode, String result) {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Object obj) {
		activity.dismissLoading();
		if (obj == null)
			return;
		ManagerData response = (ManagerData) obj;
		if (response == null || response.getData() == null)
			return;
		List<Manager> managers = response.getData();
		activity.agentAdapter.setItems(managers);
	}

}
