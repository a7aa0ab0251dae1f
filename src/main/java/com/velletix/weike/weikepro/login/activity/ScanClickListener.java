/*
 * Opens the barcode capture screen from the main screen for a result with request code 0, so the
 * scan result comes back to MainActivity's onActivityResult with that code.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.common.zxing.android.CaptureActivity;

class ScanClickListener implements View.OnClickListener {

    final MainActivity activity;

    ScanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent open = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(open, 0);
    }

}
