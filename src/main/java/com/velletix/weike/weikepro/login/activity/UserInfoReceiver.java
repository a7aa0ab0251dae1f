/*
 * Reloads the main screen's user details through MainActivity.loadUserInfo when a broadcast with
 * action "update_user_info" arrives; broadcasts with any other action are ignored.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UserInfoReceiver extends BroadcastReceiver {

    final MainActivity activity;

    UserInfoReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("update_user_info".equals(action)) {
            activity.loadUserInfo();
        }
    }

}
