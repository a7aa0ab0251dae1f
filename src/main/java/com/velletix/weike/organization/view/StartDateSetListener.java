package com.velletix.weike.organization.view;

import com.velletix.weike.common.view.DatePickListener;

/**
 * Receives the start date picked in SelectTimePopup and writes it into the popup's startTime field
 * and start text view.
 */
class StartDateSetListener implements DatePickListener {
    private final SelectTimePopup selectTimePopup;

    StartDateSetListener(SelectTimePopup selectTimePopup) {
        this.selectTimePopup = selectTimePopup;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        String key = year + "-" + month + "-" + day;
        // The stored start time gets 00:00:00 so the range begins at the start of the day, while
        // the view shows the date only.
        selectTimePopup.startTime = key + " 00:00:00";
        selectTimePopup.startTimeView.setText(key);
    }
}
