package com.velletix.weike.developer.view;

/**
 * Can be passed as is when item changes need no handling; subclasses override only what they need.
 */
public class NoOpCallback {

    /**
     * Does nothing by default.
     */
    public void onItemChanged(int index, String item) {
    }
}
