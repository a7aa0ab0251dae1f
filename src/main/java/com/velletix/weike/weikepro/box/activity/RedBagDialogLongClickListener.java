/*
 * On a long press inside the red-bag dialog, opens the activity's share options and then cancels
 * the captured dialog; returning false leaves the long click marked as not consumed.
 */
package com.velletix.weike.weikepro.box.activity;

import android.app.AlertDialog;
import android.view.View;

class RedBagDialogLongClickListener implements View.OnLongClickListener {
    final BoxRedBagDetailActivity redBagDetailActivity;

    private final AlertDialog dialog;

    RedBagDialogLongClickListener(BoxRedBagDetailActivity activity, AlertDialog dialog) {
        this.redBagDetailActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v) {
        redBagDetailActivity.showShareOptions();
        dialog.cancel();
        return false;
    }
}
