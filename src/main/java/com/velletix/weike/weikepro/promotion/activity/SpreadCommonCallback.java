package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.CustomerData;

class SpreadCommonCallback implements ResultCallback {
    final SpreadCommonActivity activity;

    SpreadCommonCallback(SpreadCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content) {
        if (activity.page > 1) {
            activity.page--;
        }
        // On failure the indicator stops, and the list keeps its rows.
        activity.refreshLayout.onLoadComplete();
    }

    @Override
    public void onSuccess(Object response) {
        activity.refreshLayout.onLoadComplete();
        if (response != null && ((CustomerData) response).getData() != null) {
            CustomerData customer = (CustomerData) response;
            // Page 1 replaces the rows and later pages append. A response without a data object
            // leaves the rows as they are.
            if (activity.page == 1) {
                activity.adapter.setCustomers(customer.getData().getData());
            } else {
                activity.adapter.appendCustomers(customer.getData().getData());
            }
        }
    }
}
