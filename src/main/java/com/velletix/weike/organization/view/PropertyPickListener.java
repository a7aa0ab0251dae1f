package com.velletix.weike.organization.view;

/**
 * Callback that receives the string chosen in PropertyPickDialog.
 */
public interface PropertyPickListener {
    void onPropertyPicked(String propertyName);
}
