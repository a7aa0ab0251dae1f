/*
 * Click handler for the main screen that opens MyFrereActivity with a plain intent carrying no
 * extras, started from the held MainActivity.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.weikepro.personalcenter.activity.MyFrereActivity;

class FrereClickListener implements View.OnClickListener {

    final MainActivity activity;

    FrereClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent frere = new Intent(activity, MyFrereActivity.class);
        activity.startActivity(frere);
    }

}
