/*
 * Lists the channels an inviter has handed coupons to and lets the inviter add one. onCreate
 * builds the views and reads the magicbox code, note, id and mobile from the intent. It then binds
 * item clicks to DitchCardTeamClickListener and loads the list from the ditch-card list endpoint.
 * The add button opens BoxDistCardActivity for a result, and a RESULT_OK answer to
 * REQUEST_NEW_DITCHCARD reloads the list so the new entry appears.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.box.adapter.TeamAdapter;
import com.velletix.weike.weikepro.box.model.BoxDitchCard;
import com.velletix.weikepro.R;

public class BoxDitchCardActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request code that ties the add-channel screen's result back to the reload in
	 * onActivityResult.
	 */
	public static final int REQUEST_NEW_DITCHCARD = 100;
	PullToRefreshLayout listLayout;
	TeamAdapter ditchCardAdapter;
	RelativeLayout ditchCardLayout;
	private View headView;
	TextView ditchNumView;
	String magicboxCode;
	String note;
	String mobile;
	private String id;

	private void initViews() {
		setLeftText("返回");
		setTitle("卡券拓渠道");
		listLayout = (PullToRefreshLayout) findViewById(R.id.plv_ditchcard);
		// Pull-to-refresh and load-more are both off, so the list changes only when loadDitchCards
		// runs.
		listLayout.setCanRefresh(false);
		listLayout.setCanLoadMore(false);
		headView = LayoutInflater.from(this).inflate(R.layout.layout_box_ditchcard_head, null);
		listLayout.addHeaderView(headView);
		ditchNumView = (TextView) findViewById(R.id.tv_ditch_num);
		findViewById(R.id.distri_new_ditchcard).setOnClickListener(this);
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		id = getIntent().getStringExtra("id");
		mobile = getIntent().getStringExtra("mobile");
		ditchCardLayout = (RelativeLayout) findViewById(R.id.rl_box_ditchcard);
	}

	private void bindListeners() {
		listLayout.setOnItemClickListener(new DitchCardTeamClickListener(this));
	}

	private void loadDitchCards() {
		// Queries by inviter mobile, note and magicbox code; the reply is parsed as BoxDitchCard
		// and handled by DitchCardCallback.
		au params = new au();
		params.a("inviter_mobile", mobile);
		params.a("note", note);
		params.a("magicbox_code", magicboxCode);
		showLoading();
		HttpHelper.requestWithModel(this, 2,
				"http://m.service.example/magicbox/manager/ditchcard/data-list",
				params, new DitchCardCallback(this), BoxDitchCard.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_NEW_DITCHCARD && resultCode == RESULT_OK) {
			loadDitchCards();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.distri_new_ditchcard: {
				Intent intent = new Intent(BoxDitchCardActivity.this, BoxDistCardActivity.class);
				// BoxDistCardActivity reads this value under "magicboxCode", not under the
				// "magicbox_code" key that this screen itself reads.
				intent.putExtra("magicboxCode", magicboxCode);
				intent.putExtra("note", note);
				intent.putExtra("mobile", mobile);
				startActivityForResult(intent, REQUEST_NEW_DITCHCARD);
				break;
			}
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_ditchcard);
		initViews();
		bindListeners();
		loadDitchCards();
	}
}
