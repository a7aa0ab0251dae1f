/*
 * Receives the integer code CustomTypePopup gives the tapped option.
 */
package com.velletix.weike.developer.view;

/**
 * 客户类型选择
 */
public interface OnTypeSelectedListener {
    void onTypeSelected(int type);
}
