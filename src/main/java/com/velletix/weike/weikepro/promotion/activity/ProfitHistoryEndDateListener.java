/*
 * Stores a picked end date on ProfitHistorySearchActivity as year-month-day and shows it. The
 * three parts are joined with hyphens exactly as the picker gives them, with no padding added.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.common.view.DatePickListener;

class ProfitHistoryEndDateListener implements DatePickListener {
    final ProfitHistorySearchActivity activity;

    ProfitHistoryEndDateListener(ProfitHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        activity.endTime = year + "-" + month + "-" + day;
        activity.endTimeText.setText(activity.endTime);
    }
}
