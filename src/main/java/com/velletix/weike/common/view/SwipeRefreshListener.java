/*
 * When the swipe gesture asks for a refresh, sets the list's refreshing flag and calls its
 * refreshListener; with no listener set, the flag stays unchanged.
 */
package com.velletix.weike.common.view;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final SwipeListView listView;

	SwipeRefreshListener(SwipeListView swipeListView) {
		listView = swipeListView;
	}

	@Override
	public void onRefresh() {
		if (listView.refreshListener != null) {
			listView.refreshing = true;
			listView.refreshListener.onRefresh();
		}
	}
}
