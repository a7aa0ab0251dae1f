/*
 * Callback taking one int that identifies a chosen picture source.
 */
package com.velletix.weike.common.view;

/**
 * 图片的来源
 *
 */
public interface OnPictureSourceListener {
    public void onPictureSourceChosen(int type);
}
