/*
 * Receives a date from the end-time picker, stores it in the popup as the last second of that day,
 * and shows the bare date.
 */
package com.velletix.weike.developer.view;

import com.velletix.weike.common.view.DatePickListener;

class EndTimeListener implements DatePickListener {
    final SelectTimePopup popup;

    EndTimeListener(SelectTimePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        popup.endTime = date + " 23:59:59";
        popup.endTimeView.setText(date);
    }
}
