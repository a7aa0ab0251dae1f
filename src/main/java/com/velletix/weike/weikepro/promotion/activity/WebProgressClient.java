/*
 * Feeds page load progress into WebActivity's progress bar; at 100 the bar is hidden rather than
 * set to full.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
	final WebActivity activity;
	WebProgressClient(WebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.progressBar.setProgress(newProgress);
		}
	}
}
