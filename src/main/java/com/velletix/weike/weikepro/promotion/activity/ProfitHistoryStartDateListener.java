/*
 * Stores a picked start date on ProfitHistorySearchActivity as year-month-day and shows it. The
 * three parts are joined with hyphens exactly as the picker gives them, with no padding added.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.DatePickListener;

class ProfitHistoryStartDateListener implements DatePickListener {
    final ProfitHistorySearchActivity activity;

    ProfitHistoryStartDateListener(ProfitHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        activity.startTime = year + "-" + month + "-" + day;
        activity.startTimeText.setText(activity.startTime);
    }
}
