/*
 * Resets the channel list to page 1 and requests it again through initViews, which sends the
 * current pageIndex.
 */
package com.velletix.weike.organization.activity;

import com.velletix.weike.common.view.OnRefreshListener;

/**
 * @desc 下拉刷新监听器
 */
class OrgChannelRefreshListener implements OnRefreshListener {

    final OrgOpenUpChannelListActivity activity;

    OrgChannelRefreshListener(OrgOpenUpChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.initViews();
    }
}
