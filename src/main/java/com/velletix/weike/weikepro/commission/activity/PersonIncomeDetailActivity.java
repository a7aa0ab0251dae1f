/*
 * Shows the personal earnings detail page. initViews binds the list adapter and listeners and at
 * once starts the summary request, parsed as PersonCommissionData and handled by
 * PersonIncomeSummaryCallback. onCreate then calls refresh on the layout. loadPersonDetail sends
 * the PERSON type and the current page, with no date window, to the detail request handled by
 * PersonIncomeListCallback. The right header image gets an OpenIncomeQueryClickListener built with
 * this activity.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.os.Bundle;

import com.a.a.a.au;
import com.github.mikephil.charting.charts.LineChart;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.commission.adapter.CommissionAdapter;
import com.velletix.weike.weikepro.commission.model.CommissionData;
import com.velletix.weike.weikepro.personalcenter.model.PersonCommissionData;
import com.velletix.weikepro.R;

/**
 * 个人收益详情
 * 
 */
public class PersonIncomeDetailActivity extends BaseActivity {
	/**
	 * Package-private, like adapter, refreshLayout and page, so other classes in this package can
	 * use them.
	 */
	LineChart chart;
	CommissionAdapter adapter;
	PullToRefreshLayout refreshLayout;
	// 当前页码
	int page = 1;

	private void initViews() {
		setLeftText(getString(R.string.back));
		setTitle(getString(R.string.personal_income_details));
		setRightImage(R.drawable.commission_date);
		chart = (LineChart) findViewById(R.id.income_linechart);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.plv_commission);
		refreshLayout
				.setOnRefreshListener(new PersonIncomeRefreshListener(
						PersonIncomeDetailActivity.this));
		refreshLayout
				.setOnLoadMoreListener(new PersonIncomeLoadMoreListener(
						PersonIncomeDetailActivity.this));
		adapter = new CommissionAdapter();
		refreshLayout.setAdapter(adapter);
		loadPersonCommission();
	}

	private void initAction() {
		setRightImageClickListener(new OpenIncomeQueryClickListener(
				PersonIncomeDetailActivity.this));
	}

	/***
	 * 获得个人收益明细
	 */
	private void loadPersonCommission() {
		showLoading();
		HttpHelper.requestWithModel(this,
				1, "http://m.shop.example/reseller/commission/person-commission", null,
				new PersonIncomeSummaryCallback(this), PersonCommissionData.class);
	}
	
	/***加载个人收益列表**/
	final void loadPersonDetail(){
		au params = new au();
		params.a("type", IncomeQueryActivity.PERSON);
		params.a("page", page);
		HttpHelper.requestWithModel(this,
				1, "http://m.shop.example/reseller/commission/commission-detail", params,
				new PersonIncomeListCallback(this), CommissionData.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commission_person_income_detail);
		initViews();
		// initAction needs the header from setContentView, and refresh must come after initViews,
		// which creates refreshLayout.
		initAction();
		refreshLayout.refresh();
	}
}
