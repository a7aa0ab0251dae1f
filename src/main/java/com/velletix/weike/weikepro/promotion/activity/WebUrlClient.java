/*
 * Loads every requested URL in the same WebView and returns true, so navigation never leaves for
 * another app.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebUrlClient extends WebViewClient {
	final WebActivity activity;
	WebUrlClient(WebActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
