/*
 * Plain Handler subclass that holds the activity and adds no message handling.
 */
package com.velletix.weike.common.splash;

import android.os.Handler;

class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
