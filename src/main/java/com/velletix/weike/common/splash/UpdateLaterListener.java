/*
 * Later button of the optional-update dialog: it closes the dialog and continues start-up through
 * goToNextDelayed without updating.
 */
package com.velletix.weike.common.splash;

import android.app.Dialog;
import android.view.View;

class UpdateLaterListener implements View.OnClickListener {
    final SplashActivity activity;
    private final Dialog dialog;

    UpdateLaterListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        activity.goToNextDelayed();
    }
}
