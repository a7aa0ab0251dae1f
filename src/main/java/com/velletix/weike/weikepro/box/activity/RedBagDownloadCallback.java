/*
 * Finishes a download started for sharing from the red-bag detail screen. On success the saved
 * file is decoded into a bitmap and passed with the stored title, URL and description to
 * showShareDialog; on failure only the loading view is hidden.
 */
package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velletix.weike.common.download.DownloadCallback;

class RedBagDownloadCallback implements DownloadCallback {
    final BoxRedBagDetailActivity redBagDetailActivity;

    private final String shareTitle;

    private final String shareUrl;

    private final String shareDesc;

    RedBagDownloadCallback(BoxRedBagDetailActivity activity, String shareTitle, String shareUrl,
                                  String shareDesc) {
        this.redBagDetailActivity = activity;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.shareDesc = shareDesc;
    }

    @Override
    public void onFailure() {
        redBagDetailActivity.hideLoading();
    }

    @Override
    public void onSuccess(String path) {
        redBagDetailActivity.hideLoading();
        // decodeFile returns null when the file cannot be decoded, and that null goes straight to
        // showShareDialog.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        redBagDetailActivity.showShareDialog(shareTitle, shareUrl, bitmap, shareDesc);
    }
}
