/*
 * Advances PromotionFragment to the next page and reloads projects only; PromotionDataCallback
 * appends the result or steps page back on failure.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.LoadMoreListener;

/**
 * 加载更多监听
 */
class PromotionLoadMoreListener implements LoadMoreListener {
    final PromotionFragment fragment;

    PromotionLoadMoreListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadProjects();
    }
}
