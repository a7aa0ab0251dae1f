/*
 * Listens for MessageFragment.ACTION broadcasts and shows the fragment's unread marker for each
 * category whose UnreadFlags flag is set.
 */
package com.velletix.weike.weikepro.message.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velletix.weike.weikepro.UnreadFlags;

class MessageActionReceiver extends BroadcastReceiver {

    final MessageFragment fragment;

    MessageActionReceiver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Markers are only switched on here; hiding them happens in MessageFragment's click
        // handler, so a flag that is now false leaves its marker unchanged.
        if (MessageFragment.ACTION.equals(action)) {
            if (UnreadFlags.getSysMsgUnread()) {
                fragment.systemMessageCircle.setVisibility(View.VISIBLE);
            }
            if (UnreadFlags.getPlatMsgUnread()) {
                fragment.platformMessageCircle.setVisibility(View.VISIBLE);
            }
            if (UnreadFlags.getFriMsgUnread()) {
                fragment.friendMessageCircle.setVisibility(View.VISIBLE);
            }
        }
    }

}
