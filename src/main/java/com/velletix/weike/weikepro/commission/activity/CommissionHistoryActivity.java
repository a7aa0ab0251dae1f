/*
 * Shows the withdrawal record list. onCreate inflates the layout, binds an empty
 * MoneyHistoryAdapter to the list and starts the record request at once. The list stays empty
 * until the reply, parsed as MoneyData, reaches the MoneyHistoryCallback that receives this
 * activity.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.personalcenter.adapter.MoneyHistoryAdapter;
import com.velletix.weike.weikepro.personalcenter.model.MoneyData;
import com.velletix.weikepro.R;

/***
 * 提现记录
 * 
 */
public class CommissionHistoryActivity extends BaseActivity {
	private ListView recordListView;
	/**
	 * Package-private, unlike the list view, so other classes in this package can reach the
	 * adapter once initViews has created it.
	 */
	MoneyHistoryAdapter recordAdapter;

	private void initViews() {
		setTitle(getString(R.string.withdraw_notes));
		setLeftText(getString(R.string.back));
		recordListView = (ListView) findViewById(R.id.lv_money);
		recordAdapter = new MoneyHistoryAdapter(CommissionHistoryActivity.this);
		recordListView.setAdapter(recordAdapter);
	}

	/***
	 * 请求数据
	 */
	private void loadRecords() {
		showLoading();
		HttpHelper.requestWithModel(this, 2,
				"http://m.shop.example/reseller/account/record", null,
				new MoneyHistoryCallback(this), MoneyData.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_commission_notes);
		initViews();
		loadRecords();
	}
}
