/*
 * Receives the poster image that RedBagPosterCallback requested from the image loader. A loaded
 * bitmap is kept on the red-bag detail activity and shown in its poster dialog, while a failed
 * load only shows a retry toast.
 */
package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velletix.weike.common.util.ToastUtil;

class PosterImageListener extends SimpleImageLoadingListener {
    final RedBagPosterCallback posterCallback;

    PosterImageListener(RedBagPosterCallback callback) {
        this.posterCallback = callback;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // posterBitmap is set before the dialog because PosterShareOptionListener later shares or
        // saves that field. Neither callback calls super.
        posterCallback.redBagDetailActivity.posterBitmap = loadedImage;
        // The second argument is 1 here, whereas RedBagQrCodeCallback opens the same dialog with 2
        // for the QR code bitmap.
        posterCallback.redBagDetailActivity.showPosterDialog(loadedImage, 1);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ToastUtil.show("获取海报失败，请重新尝试");
    }
}
