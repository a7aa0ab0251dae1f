/*
 * Opens a date wheel dialog on IncomeQueryActivity and hands the chosen date to
 * StartDateSelectListener, which reaches the activity through this listener's field.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.view.View;

import com.velletix.weike.common.view.DateWheelDialog;

class StartDateClickListener implements View.OnClickListener {

    final IncomeQueryActivity activity;

    StartDateClickListener(IncomeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DateWheelDialog dialog = new DateWheelDialog(activity, 2, new StartDateSelectListener(StartDateClickListener.this));
        dialog.show();
    }
}
