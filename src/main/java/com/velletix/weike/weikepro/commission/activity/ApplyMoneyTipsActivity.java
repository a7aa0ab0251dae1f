/*
 * Shows a tip screen for WeChat withdrawal with a single button that opens
 * ApplyMoneyFromWXActivity.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

/***
 * 提现提示：未绑定微信时先关注公众号
 */
public class ApplyMoneyTipsActivity extends BaseActivity implements
		View.OnClickListener {

	private void initViews() {
		setLeftText(getString(R.string.back));
		setTitle("微信提现");
		Button nextButton = (Button) findViewById(R.id.common_btn);
		nextButton.setText("去绑定微信");
		nextButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.common_btn:
			// This screen is not finished, so Back from the next screen returns here.
			startActivity(new Intent(this, ApplyMoneyFromWXActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_money_tips);
		// initViews runs after setContentView because it looks up common_btn in that layout.
		initViews();
	}
}
