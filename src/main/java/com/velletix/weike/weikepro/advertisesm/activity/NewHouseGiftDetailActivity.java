/*
 * Shows an advertisement's detail page in a WebView, titled with the advertisement's name taken
 * from the launching intent. When opened with type 0, it also adds a right-hand "publish" action
 * that sends this advertisement's id through PublishClickListener.
 */
package com.velletix.weike.weikepro.advertisesm.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weikepro.R;

/**
 * 广告详情网页(新房有礼等)
 * type 0: 从广告列表进入,可发布推广; type 1: 添加广告素材时查看
 */
public class NewHouseGiftDetailActivity extends BaseActivity {

    ProgressBar progressBar;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_gift_detail);
        setLeftText(getString(R.string.back));

        // A missing type extra counts as 0, so the publish action appears unless the caller passes
        // another value.
        int type = getIntent().getIntExtra("type", 0);
        Advertising advertising = (Advertising) getIntent().getSerializableExtra("data");
        setTitle(advertising.getExpand_name());
        if (type == 0) {
            setRightText("我要推广");
            setRightTextClickListener(new PublishClickListener(this, advertising.getId()));
        }

        // progressBar is set before GiftWebProgressClient is attached, because that client reads
        // it on every progress change.
        progressBar = (ProgressBar) findViewById(R.id.web_progresspar);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new GiftWebProgressClient(this));
        webView.loadUrl(advertising.getAdv_detail_app());
    }

}
