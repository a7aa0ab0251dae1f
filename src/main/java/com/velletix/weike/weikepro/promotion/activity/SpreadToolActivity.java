/*
 * Loads a promotion's poster and QR code and lets the user save the poster. onCreate registers the
 * activity with AppManager, reads the promotion id from the serializable data extra, shows a
 * loading dialog and sends the publish request. The response goes to QrPosterResponseHandler,
 * which is handed this activity. onDestroy removes the registration.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.a.a.a.a;
import com.a.a.a.ap;
import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.promotion.model.PromotionData;
import com.velletix.weikepro.R;

public class SpreadToolActivity extends BaseActivity implements View.OnClickListener {
	ImageView qrCodeImage, posterImage;
	Dialog loadingDialog2;

	String qrCodeUrl, posterUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        AppManager.getInstance().activities.add(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_spreadtool);
		setTitle(getString(R.string.spread_tool));
		setLeftText(getString(R.string.back));

		// The data extra must be a PromotinInfo, or the cast fails; its id becomes the position_id
		// that loadPoster sends.
		promotionId = String.valueOf(((PromotionData.Data.PromotinInfo) getIntent().getSerializableExtra("data")).getId());

		qrCodeImage = (ImageView) findViewById(R.id.qr_code);
		posterImage = (ImageView) findViewById(R.id.poster);
		
		findViewById(R.id.save_to_photo).setOnClickListener(this);
		
		// The same dialog is shown here for the first load and again for each save.
		loadingDialog2 = new Dialog(this, R.style.loading_dialog);
		loadingDialog2.setContentView(R.layout.layout_loading);
		loadingDialog2.show();
		
		loadPoster();
	}

    @Override
    protected void onDestroy() {
        AppManager.getInstance().activities.remove(this);
        super.onDestroy();
    }

    private String promotionId;

	private void loadPoster() {
		au params = new au();
		params.a("auth_client", "app");
		params.a("api_version", "v1");
		params.a("position_id", promotionId);

		a client = new a();
		client.a(new ap(WeiKeApplication.instance));
		client.c("http://m.backend.example/reseller/adv/publish", params, new QrPosterResponseHandler(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save_to_photo:
			// posterUrl is null until it is assigned, and TextUtils.isEmpty treats null and empty
			// alike, so a tap before a URL is set does nothing.
			if (!TextUtils.isEmpty(posterUrl)) {
				loadingDialog2.show();
				new ImageSaveTask(this).execute();
			}
			break;
		}
	}
}
