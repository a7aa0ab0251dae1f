/*
 * Clears the list's refreshing flag and then calls setRefreshing(false); with the flag cleared,
 * SwipeScrollListener can start a load-more again.
 */
package com.velletix.weike.common.view;

class StopRefreshRunnable2 implements Runnable {
	final SwipeListView listView;

	StopRefreshRunnable2(SwipeListView swipeListView) {
		listView = swipeListView;
	}

	@Override
	public void run() {
		listView.refreshing = false;
		listView.setRefreshing(false);
	}
}
