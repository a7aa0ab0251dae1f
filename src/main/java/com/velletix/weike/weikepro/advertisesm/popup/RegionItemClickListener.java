/*
 * Turns a tap on a region row into a callback carrying that row's Region, then closes the popup.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import android.view.View;
import android.widget.AdapterView;

class RegionItemClickListener implements AdapterView.OnItemClickListener {
    final RegionPopupWindow popup;

    RegionItemClickListener(RegionPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is read at click time, so setOnRegionSelectedListener must be called before
        // a row is tapped.
        popup.listener.onRegionSelected(popup.adapter.getRegion(position));
        popup.dismiss();
    }
}
