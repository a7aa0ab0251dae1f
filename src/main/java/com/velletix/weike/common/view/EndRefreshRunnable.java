/*
 * Runnable bound to one RefreshListView; running it only calls that view's setRefreshing(false).
 */
package com.velletix.weike.common.view;

class EndRefreshRunnable implements Runnable {
    final RefreshListView owner;

    EndRefreshRunnable(RefreshListView refreshlistview) {
        owner = refreshlistview;
    }

    @Override
    public void run() {
        owner.setRefreshing(false);
    }
}
