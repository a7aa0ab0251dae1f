/*
 * Guards the image chooser on the crop screen: a click opens it only after both a background
 * bitmap and a code bitmap exist on the activity, and otherwise a toast names the missing step.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.util.ToastUtil;

class CropClickListener implements View.OnClickListener {
    final BoxCropPictureActivity cropActivity;

    CropClickListener(BoxCropPictureActivity activity) {
        this.cropActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The background is checked first, so when both are missing only the "crop a background
        // picture first" toast appears.
        if (cropActivity.backgroundBitmap == null) {
            ToastUtil.show("请先裁剪一张背景图片");
        } else if (cropActivity.codeBitmap == null) {
            ToastUtil.show("请先获取二维码");
        } else {
            cropActivity.showImageChooser();
        }
    }
}
