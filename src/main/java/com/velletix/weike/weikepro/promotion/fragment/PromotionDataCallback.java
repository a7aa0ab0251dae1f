/*
 * Applies a paged project-list response to PromotionFragment, sharing its page counter, adapter,
 * refreshLayout and noticeLayout with PromotionLoadMoreListener and PromotionRefreshListener.
 * Those listeners set page before calling loadProjects. Here page 1 replaces the list via
 * setPromotions and any later page appends via appendPromotions. A failure steps page back by one
 * so the next load-more retries it. After every result, noticeLayout is visible exactly when the
 * adapter is empty.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.model.PromotionData;
import com.velletix.weike.weikepro.promotion.model.PromotionData.Data;
import com.velletix.weike.weikepro.promotion.model.PromotionData.Data.PromotinInfo;

import java.util.List;

/**
 * 获取项目列表回调
 */
class PromotionDataCallback implements ResultCallback {
    final PromotionFragment fragment;

    PromotionDataCallback(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.page > 1) {
            fragment.page--;
        }
        // Called on both paths so the spinner stops whether or not data came back.
        fragment.refreshLayout.onLoadComplete();
        if (fragment.adapter.isEmpty()) {
            fragment.noticeLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noticeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object object) {
        fragment.refreshLayout.onLoadComplete();
        if (object != null) {
            PromotionData data = (PromotionData) object;
            if (data != null) {
                Data beans = data.getData();
                if (beans != null) {
                    if (beans.getData() != null) {
                        List<PromotinInfo> list = beans.getData();
                        if (fragment.page == 1) {
                            fragment.adapter.setPromotions(list);
                        } else {
                            fragment.adapter.appendPromotions(list);
                        }
                    }
                }
            }
        }
        if (fragment.adapter.isEmpty()) {
            fragment.noticeLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noticeLayout.setVisibility(View.GONE);
        }
    }
}
