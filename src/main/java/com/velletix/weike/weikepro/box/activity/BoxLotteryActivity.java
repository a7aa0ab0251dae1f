/*
 * Shows the lucky-draw screen. onCreate sets up a grid with an empty LotteryAdapter and requests
 * lottery data for the intent's magicbox_code and note, handled by LotteryDrawCallback. The send
 * button opens a share dialog, whose choice 4 or 5 becomes share mode 0 or 1 for a get-share
 * request under tool game. drawLottery loads a share image and passes the mode and texts to
 * LotteryShareImageListener.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.a.a.a.au;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.CommonGridView;
import com.velletix.weike.common.view.OnShareListener;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.weikepro.box.adapter.LotteryAdapter;
import com.velletix.weike.weikepro.box.model.LuckyDraw;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weikepro.R;

/**
 * 魔盒-幸运抽奖页面
 */
public class BoxLotteryActivity extends BaseActivity implements View.OnClickListener, OnShareListener {
	TextView lotteryText;
	CommonGridView gridView;
	/**
	 * Package-visible and not assigned in this class; while it is null, share requests go without
	 * an id.
	 */
	LuckyDraw.Data luckyData;
	private String id;
	private String magicboxCode;
	private String note;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_lottery);
		setLeftText("返回");
		setTitle("幸运抽奖");
		initViews();
		requestLotteryData();
	}

	final void drawLottery(final int mode, final String title, final String content, final String url, final String bitmapUrl) {
		ImageLoader.getInstance().loadImage(bitmapUrl, new LotteryShareImageListener(this, mode, content, title, url));
	}

	private void initViews() {
		id = getIntent().getStringExtra("id");
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		findViewById(R.id.btn_box_lottery_send).setOnClickListener(this);
		lotteryText = (TextView) findViewById(R.id.tv_lottery_content);
		gridView = (CommonGridView) findViewById(R.id.gv_box_lottery);
		// Starts with null data, so the grid is empty until the draw data is handled.
		LotteryAdapter adapter = new LotteryAdapter(this, null);
		gridView.setAdapter(adapter);
	}

	private void requestLotteryData() {
		au params = new au();
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		showLoading();
		HttpHelper.requestWithModel(this, 2,
				"http://api.service.example/magicbox/manager/luckydraw/data", params, new LotteryDrawCallback(this), LuckyDraw.class);
	}

	@Override
	public void onShareChosen(int shareMode) {
		// Choices 4 and 5 become modes 0 and 1; other values send no request.
		switch (shareMode) {
		case 4:
			requestShare(0);
			break;
		case 5:
			requestShare(1);
			break;
		}
	}

	private void requestShare(final int shareMode) {
		au params = new au();
		params.a("tool", "game");
		// The id comes from the loaded draw data rather than the intent's id extra.
		if (null != luckyData) {
			params.a("id", luckyData.getId());
		}
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		showLoading();
		HttpHelper.requestWithModel(this, 2,
				"http://api.service.example/magicbox/manager/get-share", params, new LotteryShareCallback(this, shareMode), ShareData.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_box_lottery_send:
			new ShareDialog(this, this, 2).show();
			break;
		}
	}
}
