/*
 * Shake screen. onCreate reads the magicbox code and note, wires the share button and requests the
 * shake data, which BoxShakeShareInfoCallback handles. The button opens a ShareDialog with this
 * activity as its OnShareListener. onShareChosen turns the chosen platform into a share flag, and
 * requestShare posts tool=yaoyao with shareId and passes the flag to BoxShakeShareDataCallback.
 * startShake runs BoxShakeShareImageTask with the image URL and share texts. The share fields are
 * not assigned in this class.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.OnShareListener;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weikepro.R;

public class BoxShakeActivity extends BaseActivity implements View.OnClickListener,
		OnShareListener {
	private TextView shakeTextView;
	private String magicboxCode;
	private String note;
	// 分享需要的参数
	String shareTitle, shareContent, shareUrl, shareId, shareImageUrl;

	final void startShake(int shareFlag, String shareContent,
			String shareTitle, String shareLinkUrl, String shareImageUrl) {
		// Each call creates and executes a new AsyncTask with no arguments.
		new BoxShakeShareImageTask(this, shareImageUrl,
				shareFlag, shareTitle, shareContent,
				shareLinkUrl).execute(new Void[0]);

	}

	private void requestShakeData() {
		au params = new au();
		// 铃铛号神秘代码
		params.a("magicbox_code", magicboxCode);
		// 备注
		params.a("note", note);
		showLoading();
		HttpHelper.request(this, 2,
				"http://m.service.example/magicbox/manager/shark/data", params, new BoxShakeShareInfoCallback(
						this));
	}

	// 请求摇一摇分享数据
	private void requestShare(int shareFlag) {
		au params = new au();
		// 分享标识符
		params.a("tool", "yaoyao");
		// 神秘代号
		params.a("magicbox_code", magicboxCode);
		// 备注
		params.a("note", note);
		// 接口传过来的id
		if (!TextUtils.isEmpty("id")) {
			params.a("id", shareId);
		}
		showLoading();
		HttpHelper.requestWithModel(this, 2,
				"http://m.service.example/magicbox/manager/get-share", params, new BoxShakeShareDataCallback(
						this, shareFlag), ShareData.class);

	}

	// 选择分享方式后请求分享数据
	@Override
	public void onShareChosen(int platform) {
		switch (platform) {
		// Platform 4 maps to flag 0 and platform 5 to flag 1; any other value sends no request.
		case 4:
			requestShare(0);
			break;
		case 5:
			requestShare(1);
			break;
		default:
			break;
		}

	}

	// 点击分享按钮，弹出分享对话框
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_box_shake_share:
			new ShareDialog(this, this, 2).show();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_shake);
		setLeftText("返回");
		setTitle("摇一摇");
		shakeTextView = (TextView) findViewById(R.id.tv_box_shake);
		// 获取铃铛号的密码和备注
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		// 分享按钮
		findViewById(R.id.btn_box_shake_share).setOnClickListener(this);
		requestShakeData();
	}

}
