/*
 * Moves the channel list to the next page and requests it through initViews, which sends the
 * current pageIndex.
 */
package com.velletix.weike.organization.activity;

import com.velletix.weike.common.view.LoadMoreListener;

/**
 * @desc 加载更多监听器
 */
class OrgChannelLoadMoreListener implements LoadMoreListener {

    final OrgOpenUpChannelListActivity activity;

    OrgChannelLoadMoreListener(OrgOpenUpChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.initViews();
    }
}
