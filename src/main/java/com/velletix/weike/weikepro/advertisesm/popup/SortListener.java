/*
 * Callback receiving the sort key chosen in SortPopupWindow: an empty string, "commission" or
 * "promoted_count".
 */
package com.velletix.weike.weikepro.advertisesm.popup;

public interface SortListener {
    public void onSortSelected(String filter);
}
