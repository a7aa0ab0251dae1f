/*
 * Applies paged income query results to IncomeQueryActivity: page 1 replaces the adapter's rows,
 * and later pages append to them. On failure the page counter is stepped back but never below 1,
 * so after a failed load of page 3 the next load-more asks for page 3 again. Both paths end the
 * loading state and show the no-data layout exactly when the adapter holds no rows.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.commission.model.CommissionData;

import java.util.List;

class IncomeQueryResponseCallback implements ResultCallback {

    final IncomeQueryActivity activity;

    IncomeQueryResponseCallback(IncomeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        if (activity.page > 1) {
            activity.page--;
        }
        activity.refreshLayout.onLoadComplete();
        if (activity.adapter.isEmpty()) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noDataLayout.setVisibility(View.GONE);
        }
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
                    if (activity.page == 1) {
                        activity.adapter.setItems(list);
                    } else {
                        activity.adapter.addItems(list);
                    }
                }
            }
        }
        // Checked after every success, including one with a null body or list, so the empty view
        // tracks the adapter's actual contents.
        if (activity.adapter.isEmpty()) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noDataLayout.setVisibility(View.GONE);
        }
    }
}
