/*
 * Resets the activity's page counter to 1 and then calls initViews, so the next
 * ChannelListCallback success replaces the whole list instead of appending to it.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class ChannelRefreshListener implements OnRefreshListener {
    final OpenUpChannelListActivity activity;
    ChannelRefreshListener(OpenUpChannelListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.initViews();
    }
}
