/*
 * When run, calls setRefreshing(true) on the given SwipeListView.
 */
package com.velletix.weike.common.view;

class StartRefreshRunnable implements Runnable {
	final SwipeListView listView;

	StartRefreshRunnable(SwipeListView swipeListView) {
		listView = swipeListView;
	}

	@Override
	public void run() {
		listView.setRefreshing(true);
	}
}
