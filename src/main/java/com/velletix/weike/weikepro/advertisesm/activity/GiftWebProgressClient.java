/*
 * Shows the activity's progress bar while the WebView loads a page and hides it once loading
 * reaches 100.
 */
package com.velletix.weike.weikepro.advertisesm.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页加载进度,加载完隐藏进度条
 */
class GiftWebProgressClient extends WebChromeClient {

    /**
     * Its progressBar must be assigned before this client is attached, because every progress
     * change reads it.
     */
    final NewHouseGiftDetailActivity activity;

    GiftWebProgressClient(NewHouseGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // For example, 40 shows the bar filled to 40, and 100 removes it from the layout until the
        // next page starts loading.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }

}
