/*
 * Handles the organisation-detail response for OrgAgentListActivity. It hides the loading
 * indicator whether the request fails or succeeds. When the response carries an OrgInfo, it writes
 * the summary counts into the activity's five TextViews. It reaches those views through
 * package-private fields, so the activity must run initContainer before any response arrives.
 */
package com.velletix.weike.organization.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.OrganizationDetailData;
import com.velletix.weike.developer.model.OrganizationDetailData.OrgInfo;

/**
 * @desc 请求机构详情回调
 */
class OrgAgentDetailCallback implements ResultCallback {

    final OrgAgentListActivity activity;

    OrgAgentDetailCallback(OrgAgentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Object result) {
        activity.dismissLoading();
        if (result != null) {
            OrganizationDetailData organizationDetailData = (OrganizationDetailData) result;
            if (organizationDetailData != null &&
                    organizationDetailData.getData() != null) {
                OrgInfo orgInfo = organizationDetailData.getData();
                activity.totalCodeView.setText(orgInfo.getTotal_code() + "");
                // Each of the four remaining views shows the total and then today's figure in
                // brackets, so a total of 120 with 5 today reads "120(5)".
                activity.customerView
                        .setText(orgInfo.getTotal_customers() + "(" + orgInfo.getToday_customers() + ")");
                activity.spreadView
                        .setText(orgInfo.getTotal_spread_count() + "(" + orgInfo.getToday_spread_count() + ")");
                activity.acquireView
                        .setText(orgInfo.getTotal_acquire_count() + "(" + orgInfo.getToday_acquire_count()
                                + ")");
                activity.dealView.setText(orgInfo.getTotal_deal_count() + "(" + orgInfo.getToday_deal_count()
                        + ")");
            }
        }
    }
}
