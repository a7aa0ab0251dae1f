package com.velletix.weike.organization.view;

/**
 * Callback that receives the numeric customer-type code from CustomTypePopup.
 */
public interface TypeSelectedListener {
    void onTypeSelected(int type);
}
