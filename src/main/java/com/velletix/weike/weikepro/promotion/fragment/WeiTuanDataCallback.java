/*
 * Applies a paged ad-list response to AddWeiTuanAdFragment, sharing its page, adapter,
 * refreshLayout and noDataLayout. WeiTuanRefreshListener and WeiTuanLoadMoreListener set page
 * before each load. Page 1 replaces the adapter's ads, later pages append, and a failure steps
 * page back by one. After each result, noDataLayout is visible only when the adapter is empty.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;

import java.util.List;

/**
 * 获取广告列表回调
 */
class WeiTuanDataCallback implements ResultCallback {
    final AddWeiTuanAdFragment fragment;

    WeiTuanDataCallback(AddWeiTuanAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // E.g. a failed page 4 leaves page at 3, so the next load-more asks for 4 again.
        if (fragment.page > 1) {
            fragment.page--;
        }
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
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.GONE);
        }
    }
}
