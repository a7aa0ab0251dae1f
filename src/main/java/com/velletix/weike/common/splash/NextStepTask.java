/*
 * Runnable posted by goToNextDelayed that decides where start-up goes. A non-empty saved token
 * leads to checkToken's login request, and a missing or empty one opens the welcome page.
 */
package com.velletix.weike.common.splash;

import android.text.TextUtils;

import com.velletix.weike.common.util.PrefsManager;

class NextStepTask implements Runnable {
    final SplashActivity activity;

    NextStepTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //取出保存的token
        String token = PrefsManager.getInstance(activity).getString("token", "");

        if (!TextUtils.isEmpty(token)) {
            //直接获取用户信息
            activity.checkToken();
        } else {
            activity.goToWelcome();
        }
    }
}
