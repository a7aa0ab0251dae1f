/*
 * Applies the paged commission-detail response to RevenueDetailsActivity, which shares page with
 * the revenue refresh and load-more listeners. Each outcome first stops the list's loading
 * indicator. It ends by showing the empty note only when the adapter has no rows.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.view.View;

import com.velletix.weike.weikepro.promotion.model.CommissionDetailData;
import com.velletix.weike.common.util.ResultCallback;

class RevenueCallback implements ResultCallback {
    final RevenueDetailsActivity activity;

    RevenueCallback(RevenueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content) {
        // Undoes the load-more increment on failure but never goes below 1, so a retry asks for
        // the same page.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.listView.onLoadComplete();
        if (activity.adapter.isEmpty()) {
            activity.notaLayout.setVisibility(View.VISIBLE);
        } else {
            activity.notaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object response) {
        activity.listView.onLoadComplete();
        if (response != null) {
            CommissionDetailData detailsData = (CommissionDetailData) response;
            if (detailsData != null && detailsData.getData() != null) {
                CommissionDetailData.Data data = detailsData.getData();
                if (data.getData() != null) {
                    // Page 1 replaces the rows and later pages append. A response without nested
                    // data leaves the rows as they are.
                    if (activity.page == 1) {
                        activity.adapter.setProfits(data.getData());
                    } else {
                        activity.adapter.addProfits(data.getData());
                    }
                }
            }
        }
        if (activity.adapter.isEmpty()) {
            activity.notaLayout.setVisibility(View.VISIBLE);
        } else {
            activity.notaLayout.setVisibility(View.GONE);
        }
    }
}
