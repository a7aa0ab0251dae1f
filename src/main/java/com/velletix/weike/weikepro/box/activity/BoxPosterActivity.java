/*
 * Shows the poster screen with a back label and a title, and attaches PosterCropClickListener,
 * which receives this activity, to the open-picture button.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.widget.Button;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

/**
 * 魔盒-海报生成页面
 */
public class BoxPosterActivity extends BaseActivity {
	private Button openPicButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_poster);
		initViews();
	}

	private void initViews() {
		setLeftText("返回");
		setTitle("海报生成页面");
		openPicButton = (Button) findViewById(R.id.bt_open_pic);
		openPicButton.setOnClickListener(new PosterCropClickListener(this));
	}
}
