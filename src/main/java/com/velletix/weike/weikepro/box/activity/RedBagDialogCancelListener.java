/*
 * Dismisses the AlertDialog captured at construction whenever a cancel arrives, rather than acting
 * on the DialogInterface that is passed to onCancel.
 */
package com.velletix.weike.weikepro.box.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

class RedBagDialogCancelListener implements DialogInterface.OnCancelListener {
    final BoxRedBagDetailActivity redBagDetailActivity;

    private final AlertDialog dialog;

    RedBagDialogCancelListener(BoxRedBagDetailActivity activity, AlertDialog dialog) {
        this.redBagDetailActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog1) {
        dialog.dismiss();
    }
}
