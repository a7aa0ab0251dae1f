/*
 * Receives the start and end strings chosen in SelectTimePopup.
 */
package com.velletix.weike.developer.view;

public interface OnTimeRangeSelectedListener {
    void onRangeSelected(String start, String end);
}
