/*
 * Handles the reply to an AdvertisingFragment list request. On success it puts the returned rows
 * into adapter2, replacing them for page 1 and appending them for later pages. On failure it steps
 * page back. Both paths call refreshLayout.onLoadComplete and then show emptyLayout only when
 * adapter2 has no rows.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;

import java.util.List;

class AdvertisingDataCallback implements ResultCallback {
    final AdvertisingFragment owner;

    AdvertisingDataCallback(AdvertisingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String content) {
        // Undoes the page++ done before a load-more request, so the next load-more asks for the
        // same page again: page 3 fails and drops to 2, and the next load-more requests 3 again.
        // Page 1 is left as it is.
        if (owner.page > 1) {
            owner.page--;
        }
        owner.refreshLayout.onLoadComplete();
        if (owner.adapter2.isEmpty()) {
            owner.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            owner.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object object) {
        owner.refreshLayout.onLoadComplete();
        if (object != null) {
            final AdvertisingSuperMarkerData data = (AdvertisingSuperMarkerData) object;
            if (data != null && data.getData() != null) {
                List<Advertising> advertisings = data.getData().getData();
                // The first page replaces the rows, later pages are appended.
                if (advertisings != null) {
                    if (owner.page == 1) {
                        owner.adapter2.setAdvertisings(advertisings);
                    } else {
                        owner.adapter2.appendAdvertisings(advertisings);
                    }
                }
            }
        }
        if (owner.adapter2.isEmpty()) {
            owner.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            owner.emptyLayout.setVisibility(View.GONE);
        }
    }
}
