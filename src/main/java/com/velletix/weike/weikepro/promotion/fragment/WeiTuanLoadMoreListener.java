/*
 * Moves AddWeiTuanAdFragment to the next page before loading; WeiTuanDataCallback lowers page
 * again if that request fails.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.LoadMoreListener;

/**
 * 加载更多监听
 */
class WeiTuanLoadMoreListener implements LoadMoreListener {
    final AddWeiTuanAdFragment fragment;

    WeiTuanLoadMoreListener(AddWeiTuanAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadData();
    }
}
