/*
 * Handles a paged detail request for DataDetailActivity. On success it appends the returned
 * commission rows to the adapter; it never replaces them, even for page 1. On failure it steps
 * back the page counter that the load-more listener had already advanced, unless the page is 1, so
 * the next attempt asks for the same page. Both paths first end the refresh layout's loading
 * state.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.commission.model.CommissionData;

import java.util.List;

class DataDetailListCallback implements ResultCallback {

    final DataDetailActivity activity;

    DataDetailListCallback(DataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        if (activity.page > 1) {
            activity.page--;
        }
        activity.refreshLayout.onLoadComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        activity.refreshLayout.onLoadComplete();
        CommissionData data = (CommissionData) obj;
        if (data != null && data.getData() != null) {
            CommissionData.ComData com = data.getData();
            if (com != null && com.getData() != null) {
                List<CommissionData.ComData.CommissionInfo> list = com.getData();
                if (list != null) {
                    activity.adapter.addItems(list);
                }
            }
        }
    }
}
