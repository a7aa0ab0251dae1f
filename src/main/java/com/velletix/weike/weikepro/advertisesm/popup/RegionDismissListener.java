/*
 * Click handler that closes its RegionPopupWindow when the popup's background view is tapped,
 * without reporting a region.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import android.view.View;

class RegionDismissListener implements View.OnClickListener {
    final RegionPopupWindow popup;

    RegionDismissListener(RegionPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
