/*
 * Ends a poster download started for sharing. The loading indicator is hidden in both cases. A
 * failure shows a toast, and a success passes the downloaded file path to ShareUtil to share to
 * WeChat.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.download.DownloadCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

/**
 * 分享海报回调
 */
class PosterShareCallback implements DownloadCallback {
    final PosterFragment fragment;

    PosterShareCallback(PosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        ToastUtil.show("分享失败");
    }

    @Override
    public void onSuccess(String path) {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        // The image is shared from the file the download wrote, not from the on-screen view.
        ShareUtil.shareBitmapToWXFromPath(fragment.getActivity(), 0, path);
    }
}
