/*
 * Turns a tap on a city row into a callback carrying that row's CityInfo, then closes the popup.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final CityPopupWindow popup;

    CityItemClickListener(CityPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is read at click time, so it must be set before a row is tapped.
        popup.listener.onCitySelected(popup.adapter.getCity(position));
        popup.dismiss();
    }
}
