/*
 * Handles the agent-list response for OrgAgentListActivity by hiding the loading indicator in both
 * outcomes. When the response holds a list, it hands the whole list to the adapter; on failure the
 * adapter is not touched.
 */
package com.velletix.weike.organization.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.ManagerData;
import com.velletix.weike.developer.model.ManagerData.Manager;

import java.util.List;

/**
 * @desc 请求经纪人列表回调
 */
class OrgAgentManagerCallback implements ResultCallback {

    final OrgAgentListActivity activity;

    OrgAgentManagerCallback(OrgAgentListActivity activity) {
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
            ManagerData orgManagerData = (ManagerData) result;
            if (orgManagerData != null && orgManagerData.getData() != null) {
                List<Manager> managers = orgManagerData.getData();
                activity.agentAdapter.setManagers(managers);
            }
        }
    }
}
