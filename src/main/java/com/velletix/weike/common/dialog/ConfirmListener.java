/*
 * Single-method callback that UpdateDialog calls on its confirm button, before it opens the
 * download dialog.
 */
package com.velletix.weike.common.dialog;

public interface ConfirmListener {
    void onConfirm();
}
