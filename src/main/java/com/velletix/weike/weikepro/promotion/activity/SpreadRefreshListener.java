/*
 * Reloads clients from the first page. Setting clientPage to 1 makes SpreadClientCallback replace
 * the list instead of appending.
 */
package com.velletix.weike.weikepro.promotion.activity;

class SpreadRefreshListener implements com.velletix.weike.common.view.OnRefreshListener {
    private final SpreadDetailActivity activity;

    SpreadRefreshListener(SpreadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.clientPage = 1;
        activity.loadClients();
    }
}
