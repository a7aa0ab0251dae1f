/*
 * Click handler that finishes the given developer activity, used for the title bar's back button.
 */
package com.velletix.weike.developer.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseDeveloperActivity activity;
    BackClickListener(BaseDeveloperActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
