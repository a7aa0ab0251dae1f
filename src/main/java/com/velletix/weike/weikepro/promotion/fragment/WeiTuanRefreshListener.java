/*
 * Resets AddWeiTuanAdFragment to page 1 and reloads, so WeiTuanDataCallback replaces the list
 * instead of appending.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.OnRefreshListener;

/**
 * 刷新监听
 */
class WeiTuanRefreshListener implements OnRefreshListener {
    final AddWeiTuanAdFragment fragment;

    WeiTuanRefreshListener(AddWeiTuanAdFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadData();
    }
}
