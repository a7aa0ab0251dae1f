/*
 * Fills AgentListActivity's five summary TextViews from the org-info response, dismissing loading
 * on failure and on success. After the first field, each value is shown as the total followed by
 * today's count in parentheses.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.OrganizationDetailData;
import com.velletix.weike.developer.model.OrganizationDetailData.OrgInfo;

class OrgDetailCallback implements ResultCallback {

	final AgentListActivity activity;
	
	OrgDetailCallback(AgentListActivity activity) {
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
		OrganizationDetailData response = (OrganizationDetailData) obj;
		if (response == null || response.getData() == null)
			return;
		OrgInfo info = response.getData();
		// Concatenating with "" turns the number into text. For example, 120 total customers and 5
		// today display as "120(5)".
		activity.totalCodeText.setText(info.getTotal_code() + "");
		activity.customText.setText(info.getTotal_customers() + "("
				+ info.getToday_customers() + ")");
		activity.spreadText.setText(info.getTotal_spread_count() + "("
				+ info.getToday_spread_count() + ")");
		activity.acquireText.setText(info.getTotal_acquire_count() + "("
				+ info.getToday_acquire_count() + ")");
		activity.dealText.setText(info.getTotal_deal_count() + "("
				+ info.getToday_deal_count() + ")");
	}

}
