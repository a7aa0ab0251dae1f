package com.velletix.weike.organization.view;

/**
 * Callback that receives the start string and end string of a chosen range.
 */
public interface TimeRangeListener {
    void onTimeRangeSelected(String startTime, String endTime);
}
