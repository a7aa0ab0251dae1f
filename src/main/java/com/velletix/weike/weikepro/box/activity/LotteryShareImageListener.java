package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

/**
 * Keeps the share fields until the image arrives. onLoadingComplete sends the URL share with
 * that bitmap. onLoadingFailed only shows a toast.
 */
class LotteryShareImageListener extends SimpleImageLoadingListener {
    final BoxLotteryActivity lotteryActivity;

    private final int shareType;

    private final String shareTitle;

    private final String shareDesc;

    private final String shareUrl;

    LotteryShareImageListener(BoxLotteryActivity activity, int shareType, String shareUrl,
                                     String shareTitle, String shareDesc) {
        this.lotteryActivity = activity;
        this.shareUrl = shareUrl;
        this.shareType = shareType;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // super runs first in both callbacks, before sharing or toasting.
        super.onLoadingComplete(imageUri, view, loadedImage);
        // shareType is forwarded unchanged as ShareUtil's second argument.
        ShareUtil.shareUrlToWX(lotteryActivity, shareType, shareUrl, loadedImage, shareTitle, shareDesc);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        ToastUtil.show("获取分享数据失败,谢谢!");
    }
}
