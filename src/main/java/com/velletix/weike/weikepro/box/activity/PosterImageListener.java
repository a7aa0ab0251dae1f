package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.velletix.weike.common.util.ToastUtil;

class PosterImageListener extends com.c.a.b.f.d {
    final RedBagPosterCallback posterCallback;

    PosterImageListener(RedBagPosterCallback callback) {
        this.posterCallback = callback;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {

        // posterBitmap is set before the dialog because PosterShareOptionListener later shares or
        // saves that field. Neither overload calls super.
        posterCallback.redBagDetailActivity.posterBitmap = loadedImage;
        posterCallback.redBagDetailActivity.showPosterDialog(loadedImage, 1);
    }

    @Override
    public void a(String imageUri, View view, com.c.a.b.a.b failReason) {
        ToastUtil.show("获取海报失败，请重新尝试");
    }
}
