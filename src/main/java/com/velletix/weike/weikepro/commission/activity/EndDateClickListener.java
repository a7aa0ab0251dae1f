/*
 * Opens a date wheel dialog for IncomeQueryActivity and routes the picked date to
 * EndDateSelectListener, which reaches the activity through this listener's field.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.view.View;

import com.velletix.weike.common.view.DateWheelDialog;

class EndDateClickListener implements View.OnClickListener {

    final IncomeQueryActivity activity;

    EndDateClickListener(IncomeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DateWheelDialog dialog = new DateWheelDialog(activity, 2, new EndDateSelectListener(EndDateClickListener.this));
        dialog.show();
    }
}
