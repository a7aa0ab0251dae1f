/*
 * Shows the new-house red-packet page. onCreate reads magicbox_code, note and id from the intent
 * and sets up an expandable list whose group and child clicks go to helper listeners holding this
 * activity. It then requests gift data with the loading dialog shown, and RedBagGiftCallback
 * receives the NewHouseGiftData result. adapter is package-visible and not assigned here.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.box.adapter.GiftExpandableAdapter;
import com.velletix.weike.weikepro.box.model.NewHouseGiftData;
import com.velletix.weikepro.R;

/**
 * 魔盒-新房红包派送页面
 */
public class BoxRedBagActivity extends BaseActivity {
	String magicboxCode, note, id;
	ExpandableListView expandList;
	GiftExpandableAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_redbag);
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		id = getIntent().getStringExtra("id");
		initViews();
		// Runs after initViews so the list and its listeners exist before the request is sent.
		requestGifts();
	}

	private void initViews() {
		setLeftText("返回");
		setTitle("新房红包派送页");
		expandList = (ExpandableListView) findViewById(R.id.epl_gifts);
		expandList.setOnGroupClickListener(new RedBagGroupClickListener(this));
		expandList.setOnChildClickListener(new RedBagChildClickListener(this));
	}

	private void requestGifts() {
		showLoading();
		au params = new au();
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		HttpHelper.requestWithModel(this, 2,
				"http://api.service.example/magicbox/manager/bonus/data-search", params, new RedBagGiftCallback(this), NewHouseGiftData.class);
	}
}
