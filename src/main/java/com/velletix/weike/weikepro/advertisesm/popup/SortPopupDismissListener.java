/*
 * Click handler on the sort popup's background view that closes the popup without changing the
 * sort.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import android.view.View;

class SortPopupDismissListener implements View.OnClickListener {
    final SortPopupWindow popup;

    SortPopupDismissListener(SortPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
