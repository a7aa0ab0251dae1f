/*
 * Advances the activity's page counter by one and then calls initViews, so the next
 * ChannelListCallback success appends rows instead of replacing them.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class ChannelLoadMoreListener implements LoadMoreListener  {
    final OpenUpChannelListActivity activity;
    ChannelLoadMoreListener(OpenUpChannelListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.initViews();
    }
}
