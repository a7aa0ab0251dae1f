/*
 * Handles the result of a paged financial-ad request for AddFinanicalAdFragment, writing straight
 * into its page counter, adapter, refreshLayout and noDataLayout. It relies on page holding the
 * page that was just requested. On success, page 1 replaces the list and later pages append to it.
 * On failure, page is stepped back.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;

import java.util.List;

/**
 * 获取理财广告回调
 */
class AddFinanicalAdCallback implements ResultCallback {
    final AddFinanicalAdFragment fragment;

    AddFinanicalAdCallback(AddFinanicalAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Undo the page step for this request so the next load-more asks for the same page again;
        // a failed page 1 stays at 1.
        if (fragment.page > 1) {
            fragment.page--;
        }
        // Stop the spinner first, whether or not any items came back.
        fragment.refreshLayout.onLoadComplete();
        if (fragment.adapter.isEmpty()) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object object) {
        fragment.refreshLayout.onLoadComplete();
        if (object != null) {
            AdvertisingSuperMarkerData data = (AdvertisingSuperMarkerData) object;
            if (data != null && data.getData() != null) {
                List<Advertising> beans = data.getData().getData();
                // Page 1 replaces the list so a refresh drops old rows; any later page appends.
                if (fragment.page == 1) {
                    fragment.adapter.setAdvertisings(beans);
                } else {
                    fragment.adapter.addAdvertisings(beans);
                }
            }
        }
        if (fragment.adapter.isEmpty()) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.GONE);
        }
    }
}
