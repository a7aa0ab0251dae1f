/*
 * Swipe-refresh listener that first sets its RefreshListView's refreshing flag, then forwards the
 * event to that view's refreshListener.
 */
package com.velletix.weike.common.view;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListViewRefreshListener implements SwipeRefreshLayout
        .OnRefreshListener {
    final RefreshListView owner;

    RefreshListViewRefreshListener(RefreshListView refreshlistview) {
        owner = refreshlistview;
    }

    @Override
    public void onRefresh() {
        owner.refreshing = true;
        owner.refreshListener.onRefresh();
    }
}
