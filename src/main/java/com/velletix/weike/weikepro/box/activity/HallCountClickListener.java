package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.view.SingleSelectDialog;

class HallCountClickListener implements View.OnClickListener {
    final BoxReportActivity reportActivity;

    HallCountClickListener(BoxReportActivity activity) {
        this.reportActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new dialog listing countOptionsFromZero. The choice is delivered through
        // HallCountSelectListener.
        new SingleSelectDialog(reportActivity,
                "选择厅数", new HallCountSelectListener(this), reportActivity.countOptionsFromZero)
                .show();
    }
}
