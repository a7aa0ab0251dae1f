/*
 * Applies a paged new-house-gift ad response to AddNewHouseGiftAdFragment, sharing its page,
 * adapter, refreshLayout and noneLayout. Page 1 replaces the adapter's list and later pages
 * append. On failure, page is stepped back so the next load-more requests the same page again.
 * After either outcome, noneLayout is shown only if the adapter is empty.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取新房礼包信息
 */
class NewHouseGiftDataCallback implements ResultCallback {
    final AddNewHouseGiftAdFragment fragment;

    NewHouseGiftDataCallback(AddNewHouseGiftAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // E.g. a failed load of page 3 sets page back to 2; a failed page 1 leaves it at 1.
        if (fragment.page > 1) {
            fragment.page--;
        }
        fragment.refreshLayout.onLoadComplete();
        if (fragment.adapter.isEmpty()) {
            fragment.noneLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noneLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object object) {
        fragment.refreshLayout.onLoadComplete();
        if (object != null) {
            AdvertisingSuperMarkerData data = (AdvertisingSuperMarkerData) object;
            if (data != null && data.getData() != null) {
                List<Advertising> beans = data.getData().getData();
                // A missing list becomes empty, so page 1 clears the adapter instead of passing
                // null on.
                if (beans == null) beans = new ArrayList<Advertising>();
                for (Advertising news : beans) {
                }
                if (fragment.page == 1) {
                    fragment.adapter.setAdvertisings(beans);
                } else {
                    fragment.adapter.addAdvertisings(beans);
                }
            }
        }
        if (fragment.adapter.isEmpty()) {
            fragment.noneLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noneLayout.setVisibility(View.GONE);
        }
    }
}
