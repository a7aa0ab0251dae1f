/*
 * Screen with a picture, a text view, and send and report buttons, shown under a custom window
 * title. Clicks on the buttons and on the picture container go to onClick, while a long press on
 * the picture container goes to BoxExpandLongClickListener.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

public class BoxExpandActivity extends BaseActivity implements View.OnClickListener {

	private TextView expandTextView;
	private ImageView picView;
	private View picContainer;
	private String title;
	private String content;

	private void initViews() {
		picView = (ImageView) findViewById(R.id.img_box_enpand_pic);
		expandTextView = (TextView) findViewById(R.id.tv_box_expand);
		picContainer = findViewById(R.id.fl_box_enpand_pic);

		findViewById(R.id.btn_box_expand_send).setOnClickListener(this);
		findViewById(R.id.btn_box_expand_report).setOnClickListener(this);

		picContainer.setOnClickListener(this);
		picContainer.setOnLongClickListener(new BoxExpandLongClickListener(this));
	}

	private void initData() {

	}

	private void loadData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this call runs ahead
		// of super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_expand);
		initViews();
		initData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}
}
