/*
 * Stores the picked end date on IncomeQueryActivity and shows it. The query re-runs from page 1
 * only when a start date is also set; otherwise only the end date is shown.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.text.TextUtils;

import com.velletix.weike.common.view.DatePickListener;

class EndDateSelectListener implements DatePickListener {

    final EndDateClickListener clickListener;

    EndDateSelectListener(EndDateClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        clickListener.activity.endDateView.setText(year + "年" + month + "月" + day + "日");
        // Pads a one-digit month and day with a leading zero and appends a midnight time; month 3
        // and day 7 give -03-07 00:00:00 after the year.
        clickListener.activity.endDate = year + "-" + (month.length() != 2 ? "0" + month : month) + "-" +
                (day.length() != 2 ? "0" + day : day) + " 00:00:00";
        if(TextUtils.isEmpty(clickListener.activity.startDate)){
            clickListener.activity.searchDateView.setText(clickListener.activity.endDate);
        }else{
            clickListener.activity.searchDateView.setText(clickListener.activity.startDate + " 至 " + clickListener.activity.endDate);
            clickListener.activity.page = 1;
            clickListener.activity.queryIncome();
        }

    }
}
