/*
 * Switches the login password field between readable and masked text as the toggle changes,
 * reading the activity's passwordEditText at each change.
 */
package com.velletix.weike.weikepro.login.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    PasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the characters as typed; unchecked masks them with the password
        // transformation.
        if (isChecked) {
            activity.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            activity.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}
