/*
 * Shared Universal Image Loader display settings, built once at class load. Each set uses one
 * placeholder drawable for loading, empty URI and failure, caches in memory and on disk, and
 * decodes as RGB_565, which stores 2 bytes per pixel and no alpha.
 */
package com.velletix.weike.common.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.velletix.weikepro.R;

/**
 * 图片加载的显示配置
 */
public class ImageOptions {

    /** 素材图片 */
    public static final DisplayImageOptions MATERIAL_OPTIONS = build(R.drawable.icon_material_default)
            .build();

    /** 圆形头像 */
    public static final DisplayImageOptions CIRCLE_HEAD_OPTIONS = build(R.drawable.icon_circle_head_default)
            .displayer(new CircleBitmapDisplayer())
            .build();

    /** 方形头像 */
    public static final DisplayImageOptions RECT_HEAD_OPTIONS = build(R.drawable.icon_rect_head_default)
            .build();

    /**
     * The same object as CIRCLE_HEAD_OPTIONS, not a copy.
     */
    public static final DisplayImageOptions DISPLAY_OPTIONS_CIRCLE_HEAD = CIRCLE_HEAD_OPTIONS;

    /** 头像 */
    public static final DisplayImageOptions DISPLAY_OPTIONS_HEAD = build(R.drawable.icon_head_default)
            .build();

    /**
     * Returns an unfinished builder so each constant can add its own displayer before build.
     */
    private static DisplayImageOptions.Builder build(int defaultImage) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }
}
