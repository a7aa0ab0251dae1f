/*
 * Fills the organization list of OrganizationListActivity from a request result. The loading
 * indicator is dismissed whatever the outcome. A result that carries data replaces all of
 * orgAdapter's rows in one step, with no paging.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.OrganizationData;
import com.velletix.weike.developer.model.OrganizationData.Organization;

import java.util.List;

class OrganizationListCallback implements ResultCallback {
    final OrganizationListActivity activity;
    OrganizationListCallback(OrganizationListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.dismissLoading();
        // A null result, or one without data, leaves the rows already shown untouched, and so does
        // a failure.
        if (result != null) {
            OrganizationData data = (OrganizationData) result;
            if (data != null && data.getData() != null) {
                List<OrganizationData.Organization> list = data.getData();
                activity.orgAdapter.setItems(list);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.dismissLoading();
    }
}
