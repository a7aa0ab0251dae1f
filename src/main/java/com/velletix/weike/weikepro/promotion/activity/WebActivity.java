/*
 * Full-screen web view that opens the URL passed in the toolUrl extra. It shows load progress
 * through WebProgressClient and keeps link navigation inside the view through WebUrlClient.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.velletix.weike.common.view.NumberProgressBar;
import com.velletix.weikepro.R;

public class WebActivity extends Activity {
	private WebView webView;
    NumberProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		progressBar = (NumberProgressBar) findViewById(R.id.web_progress);
		webView = (WebView) findViewById(R.id.webview);
		String url = getIntent().getStringExtra("toolUrl");
		webView.setWebChromeClient(new WebProgressClient(this));
		webView.setWebViewClient(new WebUrlClient(this));
		webView.loadUrl(url);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i("webdebug", " keyCode = " + keyCode + "  " + webView.canGoBack());
		// Back steps through the page history first and closes the screen only when there is none.
		// Both cases return true to consume the key, and other keys get the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
