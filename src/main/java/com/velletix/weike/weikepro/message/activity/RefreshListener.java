/*
 * Resets MessageActivity to page 1 before loading, which makes MessageListCallback replace the
 * adapter's messages rather than append to them.
 */
package com.velletix.weike.weikepro.message.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    final MessageActivity activity;

    RefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadData();
    }
}
