/*
 * Shows a fixed confirmation layout titled 意见反馈, with no logic or requests of its own.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

public class FeedBackSuccessActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_feedback_success);
		setTitle("意见反馈");
	}
}
