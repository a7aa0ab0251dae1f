/*
 * Applies the outcome of one advertising list request to AdvertisingSuperMarketFragment by reading
 * and writing its page counter, refresh layout and shop adapter directly. On success the adapter's
 * rows are replaced when fragment.page is 1 and appended otherwise. On failure, page steps back by
 * one. Both paths call refreshLayout.onLoadComplete(), and fragment.page must still hold the
 * requested page when the result arrives.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;

import java.util.List;

class AdvertisingSuperMarketLoadCallback implements ResultCallback {

    final AdvertisingSuperMarketFragment fragment;

    AdvertisingSuperMarketLoadCallback(AdvertisingSuperMarketFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onFailure(int code,String msg) {
        // If page 3 fails, page becomes 2, so the next page+1 request asks for 3 again; page 1 is
        // never lowered.
        if (fragment.page > 1) {
            fragment.page--;
        }
        fragment.refreshLayout.onLoadComplete();
    }

    @Override
    public void onSuccess(Object result) {
        fragment.refreshLayout.onLoadComplete();
        if (result != null){
            AdvertisingSuperMarkerData data = (AdvertisingSuperMarkerData) result;
            if (data != null && data.getData() != null){
                List<Advertising> advertisingList = data.getData().getData();
                if (advertisingList != null){
                    // first page replaces the list, later pages are appended
                    if (fragment.page == 1){
                        fragment.shopAdapter.setAdvertisings(advertisingList);
                    }else{
                        fragment.shopAdapter.appendAdvertisings(advertisingList);
                    }
                }
            }
        }

    }
}
