/*
 * Runnable that calls setRefreshing(true) on the RefreshListView it was built with, each time it
 * runs.
 */
package com.velletix.weike.common.view;

class ShowRefreshRunnable implements Runnable {
    final RefreshListView owner;

    ShowRefreshRunnable(RefreshListView refreshlistview) {
        owner = refreshlistview;
    }

    @Override
    public void run() {
        owner.setRefreshing(true);
    }
}
