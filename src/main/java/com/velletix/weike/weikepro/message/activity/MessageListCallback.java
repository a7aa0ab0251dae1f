/*
 * Handles the result of MessageActivity's list request. Success replaces the adapter data on page
 * 1 and appends on later pages; failure undoes the page step taken by load-more. Both paths end
 * loading and show the empty-state layout only when the adapter is empty.
 */
package com.velletix.weike.weikepro.message.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.message.model.MessageData;

class MessageListCallback implements ResultCallback {

    final MessageActivity activity;

    MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        // Undoes the load-more increment so the next load-more asks for the same page again; for
        // example a failed page 3 falls back to 2, while page 1 stays 1.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.refreshLayout.onLoadComplete();

        boolean isEmpty = activity.adapter.isEmpty();
        if (isEmpty) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object data) {
        activity.refreshLayout.onLoadComplete();
        MessageData md = (MessageData) data;
        // A null result leaves the adapter as it is, but the empty-state check below still runs.
        if (md != null) {
            if (activity.page == 1) {
                activity.adapter.setMessages(md.getData().getData());
            } else {
                activity.adapter.addMessages(md.getData().getData());
            }
        }

        boolean isEmpty = activity.adapter.isEmpty();
        if (isEmpty) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noDataLayout.setVisibility(View.GONE);
        }
    }
}
