/*
 * Turns a month picked in the work tab's date wheel into new labels and a data request for the
 * first day of that month.
 */
package com.velletix.weike.developer.fragment;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.view.DatePickListener;

class MonthPickListener implements DatePickListener {
    final DevWorkTabFragment fragment;
    MonthPickListener(DevWorkTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        String date = year + "-" + month + "-" + "01";

        // A year equal to currentYear is left out of the labels: month "5" shows "5月", while
        // another year is shown as year + "年5月". Integer.parseInt throws if the year is not
        // numeric.
        if (Integer.parseInt(year) == fragment.currentYear) {
            fragment.monthText.setText(month + "月");
            fragment.monthDataText.setText(month + "月数据");
        } else {
            fragment.monthText.setText(year + "年" + month + "月");
            fragment.monthDataText.setText(year + "年" + month + "月数据");
        }
        fragment.loadDeveloperInfo(date, WeiKeApplication.devInfo.getData().getProject_id());
    }
}
