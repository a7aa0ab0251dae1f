/*
 * Lets the user start a WeChat withdrawal from a single button that is labelled to open a web page
 * in WeChat. Pressing it shows a loading indicator and then requests a WeChat code. The reply is
 * parsed as WechatCodeData and handed to a WechatQrCallback built with this activity. initViews
 * must run after setContentView because it looks up the shared common_btn view from that layout.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.commission.model.WechatCodeData;
import com.velletix.weikepro.R;

/***
 * 微信提现
 * 
 */
public class ApplyMoneyFromWXActivity extends BaseActivity implements
		View.OnClickListener {
	private Button openWebButton;

	private void initViews() {
		setLeftText(getString(R.string.back));
		setTitle("微信提现");
		setRightImage(R.drawable.doubt);
		openWebButton = (Button) findViewById(R.id.common_btn);
		openWebButton.setText("在微信上打开网页");
		openWebButton.setOnClickListener(this);
	}
	
	/***
	 * 请求微信二维码
	 */
	private void requestWechatCode(){
		showLoading();
		HttpHelper.requestWithModel(this,
				1, "http://m.shop.example/reseller/user/wechat-code", null,
				new WechatQrCallback(this),WechatCodeData.class);
	}

	@Override
	public void onClick(View view) {
		// common_btn is the only view given this listener, so any other id falls through to
		// default and does nothing.
		switch (view.getId()) {
		case R.id.common_btn:
			requestWechatCode();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_money_from_wx);
		initViews();
	}
}
