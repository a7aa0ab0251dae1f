/*
 * Closes the login screen whenever any broadcast reaches this receiver, because the intent's
 * action is not checked.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginFinishReceiver extends BroadcastReceiver {

    final LoginActivity activity;

    LoginFinishReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }

}
