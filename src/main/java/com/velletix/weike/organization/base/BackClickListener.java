/*
 * Click handler that closes the owning BaseOrganizationActivity by calling finish, used for the
 * title bar's back icon.
 */
package com.velletix.weike.organization.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BaseOrganizationActivity activity;

    BackClickListener(BaseOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
