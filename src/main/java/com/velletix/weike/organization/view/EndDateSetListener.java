package com.velletix.weike.organization.view;

import com.velletix.weike.common.view.DatePickListener;

/**
 * Receives the end date picked in SelectTimePopup and writes it into the popup's endTime field and
 * end text view.
 */
class EndDateSetListener implements DatePickListener {
    private final SelectTimePopup selectTimePopup;

    EndDateSetListener(SelectTimePopup selectTimePopup) {
        this.selectTimePopup = selectTimePopup;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // The year, month and day are joined with hyphens exactly as they are passed in, with no
        // padding added here.
        String key = year + "-" + month + "-" + day;
        // The stored end time gets 23:59:59 so the whole chosen day falls in the range, while the
        // text view shows the date only.
        selectTimePopup.endTime = key + " 23:59:59";
        selectTimePopup.endTimeView.setText(key);
    }
}
