/*
 * Click handler that closes its CityPopupWindow; the popup attaches it to its background view, so
 * a tap there closes the popup without choosing a city.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import android.view.View;

class CityDismissListener implements View.OnClickListener {
    final CityPopupWindow popup;

    CityDismissListener(CityPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
