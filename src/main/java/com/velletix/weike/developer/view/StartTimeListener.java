/*
 * Receives a date from the start-time picker, stores it in the popup as midnight of that day, and
 * shows the bare date.
 */
package com.velletix.weike.developer.view;

import com.velletix.weike.common.view.DatePickListener;

class StartTimeListener implements DatePickListener {
    final SelectTimePopup popup;

    StartTimeListener(SelectTimePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        popup.startTime = date + " 00:00:00";
        popup.startTimeView.setText(date);
    }
}
