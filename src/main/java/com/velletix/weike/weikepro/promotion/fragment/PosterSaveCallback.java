/*
 * Ends a poster download started for saving: both outcomes hide the SpreadTreasureActivity loading
 * indicator, then a toast reports the outcome.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.download.DownloadCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;

/**
 * 保存海报回调
 */
class PosterSaveCallback implements DownloadCallback {
    final PosterFragment fragment;

    PosterSaveCallback(PosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        ToastUtil.show("保存失败");
    }

    @Override
    public void onSuccess(String path) {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        ToastUtil.show("保存成功");
    }
}
