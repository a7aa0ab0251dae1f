/*
 * Receives the string the user confirmed in PropertyPickDialog's wheel.
 */
package com.velletix.weike.developer.view;

public interface OnItemPickedListener {
    void onItemSelected(String selected);
}
