/*
 * Single-method callback that UpdateDialog calls when its cancel button is clicked, before it
 * dismisses itself.
 */
package com.velletix.weike.common.dialog;

public interface CancelListener {
    void onCancel();
}
