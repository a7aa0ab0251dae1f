/*
 * Applies a page of SpreadClient results to SpreadDetailActivity's client list. It relies on
 * clientPage, which the refresh, load-more and tag listeners set before calling loadClients. Both
 * outcomes end the refresh layout's loading state, hide the loading indicator, and show
 * noticeLayout only when the adapter is empty.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.model.SpreadClient;

import java.util.ArrayList;

class SpreadClientCallback implements ResultCallback {
    private final SpreadDetailActivity activity;

    SpreadClientCallback(SpreadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Undoing the load-more increment lets the next load request the same page again. Page 1
        // is never decremented.
        if (activity.clientPage > 1) {
            activity.clientPage--;
        }
        activity.refreshLayout.onLoadComplete();
        activity.hideLoading();
        if (activity.clientAdapter.isEmpty()) {
            activity.noticeLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noticeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object result) {
        activity.refreshLayout.onLoadComplete();
        activity.hideLoading();
        SpreadClient data = (SpreadClient) result;
        SpreadClient.Data data1 = data.getData();
        if (data1 != null) {
            ArrayList<SpreadClient.Data.SpreadClientData> clientList = data1.getData();
            // Page 1 comes from a refresh or a tag change and replaces the old clients; later
            // pages append. Null data leaves the list unchanged.
            if (activity.clientPage == 1) {
                activity.clientAdapter.setClients(clientList);
                activity.refreshLayout.setAdapter(activity.clientAdapter);
            } else {
                activity.clientAdapter.appendClients(clientList);
            }
        }
        if (activity.clientAdapter.isEmpty()) {
            activity.noticeLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noticeLayout.setVisibility(View.GONE);
        }
    }
}
