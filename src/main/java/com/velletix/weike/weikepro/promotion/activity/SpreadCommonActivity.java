/*
 * Lists the customers at one stage, chosen by the "step" extra, in a paged pull-to-refresh list
 * under a header with a chart and total and today counts. onCreate picks the title and header
 * labels for the step, requests the counts through loadStepCount, then builds the list and
 * triggers a refresh. loadData fetches a page of customers into SpreadCommonCallback, and the
 * listeners and callbacks each receive this activity.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.a.a.a.au;
import com.github.mikephil.charting.charts.LineChart;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.personalcenter.model.CustomerData;
import com.velletix.weike.weikepro.promotion.adapter.SpreadCustomerAdapter;
import com.velletix.weike.weikepro.promotion.model.ClientsCount;
import com.velletix.weikepro.R;

/**
 * 已拓客  已报备  已成交
 */
public class SpreadCommonActivity extends BaseActivity {
	TextView numOneText;
	TextView numTwoText;
	private TextView descOneText;
	private TextView descTwoText;
	private View headView;
	int page = 1;
	/**
	 * Stage number sent with both requests and passed to the adapter.
	 */
	int step = 1;
	SpreadCustomerAdapter adapter;
	PullToRefreshLayout refreshLayout;
	private String title;
	private String totalLabel;
	private String todayLabel;
	/**
	 * Sent as the "today" parameter of every list request; nothing here sets it to anything but 0.
	 */
	private int today = 0;
	LineChart lineChart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spread_common);

		headView = LayoutInflater.from(this).inflate(R.layout.layout_spreadcommon_head, null);
		numOneText = (TextView) headView.findViewById(R.id.spread_common_num_one);
		numTwoText = (TextView) headView.findViewById(R.id.spread_common_num_two);
		descOneText = (TextView) headView.findViewById(R.id.spread_common_description_one);
		descTwoText = (TextView) headView.findViewById(R.id.spread_common_description_two);
		lineChart = (LineChart) headView.findViewById(R.id.spreadcommon_linechart);

		// A missing extra gives step 1. Steps 1, 2 and 3 map to the expanded, reported and
		// closed-deal stages; any other value leaves the title and both labels null.
		step = getIntent().getIntExtra("step", 1);
		switch (step) {
			case 1:
				title = "已拓客";
				totalLabel = "总拓客人数";
				todayLabel = "今日拓客人数";
				break;
			case 2:
				title = "已报备";
				totalLabel = "总报备人数";
				todayLabel = "今日报备人数";
				break;
			case 3:
				title = "已成交";
				totalLabel = "总已成交人数";
				todayLabel = "今日已成交人数";
				break;
			default:
				break;
		}

		setTitle(title);
		setLeftText("返回");
		loadStepCount(step);

		// The labels go on header views found through headView before the header is attached to
		// the list.
		descOneText.setText(totalLabel);
		descTwoText.setText(todayLabel);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.spread_common_listview);
		refreshLayout.addHeaderView(headView);
		adapter = new SpreadCustomerAdapter(this, step);
		refreshLayout.setAdapter(adapter);

		initListeners();
		refreshLayout.refresh();
	}

	private void initListeners() {
		refreshLayout.setOnRefreshListener(new SpreadCommonRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new SpreadCommonLoadMoreListener(this));
		refreshLayout.setOnItemClickListener(new SpreadCommonItemClickListener(this));
	}

	/**
	 * page starts at 1; each request carries page, today and step, and the CustomerData result
	 * goes to SpreadCommonCallback.
	 */
	final void loadData() {
		au map = new au();
		map.a("page", page);
		map.a("today", today);
		map.a("step", step);
		HttpHelper.requestWithModel(this, 1, "https://m.api-host.example/reseller/commission/clients", map, new SpreadCommonCallback(this),
				CustomerData.class);
	}

	/**
	 * The request sends the step field; the result, parsed as ClientsCount, goes to
	 * ClientsCountCallback.
	 */
	private void loadStepCount(int step) {
		au map = new au();
		map.a("step", this.step);
		HttpHelper.requestWithModel(this, 1, "https://m.api-host.example/reseller/commission/clients-count", map, new ClientsCountCallback(this),
				ClientsCount.class);
	}

}
