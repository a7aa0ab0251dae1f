/*
 * Requests the next client page by advancing clientPage before loadClients; SpreadClientCallback
 * steps it back if that load fails.
 */
package com.velletix.weike.weikepro.promotion.activity;

class SpreadLoadMoreListener implements com.velletix.weike.common.view.LoadMoreListener {
    private final SpreadDetailActivity activity;

    SpreadLoadMoreListener(SpreadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.clientPage++;
        activity.loadClients();
    }
}
