/*
 * Closes the phone-number confirmation dialog it was built with, so no verification code is sent
 * for that number.
 */
package com.velletix.weike.weikepro.login.activity;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final RegisterStepTwoActivity activity;
    private final Dialog dialog;

    DialogCancelListener(RegisterStepTwoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

}
