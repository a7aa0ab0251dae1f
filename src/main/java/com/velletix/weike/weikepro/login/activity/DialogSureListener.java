/*
 * Confirms the phone number in the registration dialog by closing the dialog and then asking the
 * activity to send a verification code to the number captured when the dialog was built.
 */
package com.velletix.weike.weikepro.login.activity;

import android.app.Dialog;
import android.view.View;

class DialogSureListener implements View.OnClickListener {

    final RegisterStepTwoActivity activity;
    private final Dialog dialog;
    private final String phoneNumber;

    DialogSureListener(RegisterStepTwoActivity activity, Dialog dialog, String phoneNumber) {
        this.activity = activity;
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        activity.sendCode(phoneNumber);
    }

}
