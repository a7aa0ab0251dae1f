/*
 * Pull-to-refresh for PromotionFragment: resets page to 1, then reloads both the earnings header
 * and the first project page, which replaces the list.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.OnRefreshListener;

/**
 * 下拉刷新监听
 */
class PromotionRefreshListener implements OnRefreshListener {
    final PromotionFragment fragment;

    PromotionRefreshListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadEarnings();
        fragment.loadProjects();
    }
}
