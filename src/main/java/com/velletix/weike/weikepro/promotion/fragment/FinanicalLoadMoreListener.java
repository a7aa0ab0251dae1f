/*
 * Moves AddFinanicalAdFragment to its next page and loads it. page is raised before loadData, so
 * after page 1 the request asks for page 2.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.LoadMoreListener;

class FinanicalLoadMoreListener implements LoadMoreListener {

    final AddFinanicalAdFragment fragment;

    FinanicalLoadMoreListener(AddFinanicalAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadData();
    }

}
