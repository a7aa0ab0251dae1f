/*
 * After each feature picture loads, sets its view's width so the image keeps its aspect ratio at a
 * height of 220dp. The height itself comes from the layout params set in ToolBoxDetailCallback.
 */
package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velletix.weike.common.util.AppManager;

/**
 * 图片加载完成后按220dp高度等比设置宽度
 */
class ToolBoxDetailImageListener extends SimpleImageLoadingListener
{
    /**
     * Held only to reach the activity for the dp conversion.
     */
    final ToolBoxDetailCallback callback;

    private final ImageView imageView;
    
    ToolBoxDetailImageListener(ToolBoxDetailCallback callback, ImageView imageView)
    {
        this.callback = callback;
        this.imageView = imageView;
    }
    
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        int width = loadedImage.getWidth();
        int height = loadedImage.getHeight();
        int imageHeight = AppManager.dpToPx(callback.activity, 220f);
        // 1.0f forces float division. For example, at 3x density 220dp is 660px, so a 400×300
        // bitmap gets 400 × 2.2 = 880px; integer division would give 400 × 2 = 800.
        int imageWidth = (int)(width * (1.0f * imageHeight / height));
        // The cast relies on ToolBoxDetailCallback having set LinearLayout.LayoutParams on this
        // view.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        // Only the width changes; the height stays MATCH_PARENT.
        lp.width = imageWidth;
        imageView.setImageBitmap(loadedImage);
    }
}
