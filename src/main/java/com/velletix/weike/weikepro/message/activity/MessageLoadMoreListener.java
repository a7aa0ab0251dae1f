/*
 * Raises MessageActivity's page before loading so the request fetches the next page;
 * MessageListCallback lowers it again if that request fails.
 */
package com.velletix.weike.weikepro.message.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class MessageLoadMoreListener implements LoadMoreListener {

    final MessageActivity activity;

    MessageLoadMoreListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadData();
    }
}
