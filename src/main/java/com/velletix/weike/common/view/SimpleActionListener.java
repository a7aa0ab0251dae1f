/*
 * Callback with a single onTriggered method that takes no arguments and returns nothing.
 */
package com.velletix.weike.common.view;

public interface SimpleActionListener {
    void onTriggered();
}
