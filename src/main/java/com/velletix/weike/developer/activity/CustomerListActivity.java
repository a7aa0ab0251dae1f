/*
 * Lists the customers of one channel, with paging and type and time filters. reId comes from the
 * intent. page, type, startTime and endTime are shared state: CustomerRefreshListener resets page
 * to 1 and CustomerLoadMoreListener advances it, and each then calls loadCustomers.
 * CustomerListCallback reads page to choose between replacing and appending rows. The type and
 * time popups report back through onTypeSelected and onRangeSelected, which store the filter and
 * trigger a refresh.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.developer.adapter.CustomerListAdapter;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.CustomerData;
import com.velletix.weike.developer.view.CustomTypePopup;
import com.velletix.weike.developer.view.OnTimeRangeSelectedListener;
import com.velletix.weike.developer.view.OnTypeSelectedListener;
import com.velletix.weike.developer.view.SelectTimePopup;
import com.velletix.weikepro.R;

public class CustomerListActivity extends BaseDeveloperActivity implements
		View.OnClickListener, OnTypeSelectedListener, OnTimeRangeSelectedListener {

	public static final String EXTRA_UID = "uid";
	private String reId;
	private TextView typeText;
	private TextView timeText;
	PullToRefreshLayout refreshLayout;
	ImageView headImage;
	TextView nameText;
	CustomerListAdapter customerAdapter;

	/**
	 * 1-based page of the latest request. The refresh and load-more listeners write it, and
	 * CustomerListCallback rolls it back when a load beyond page 1 fails.
	 */
	int page;
	/**
	 * 0 means no type filter is sent.
	 */
	int type;
	String startTime;
	String endTime;

	private void initRootLayout() {
		setTitle("渠道客户列表");
		headImage = (ImageView) findViewById(R.id.iv_custom_head);
		nameText = (TextView) findViewById(R.id.tv_custom_name);
		typeText = (TextView) findViewById(R.id.tv_custom_type);
		typeText.setOnClickListener(this);
		timeText = (TextView) findViewById(R.id.tv_select_time);
		timeText.setOnClickListener(this);

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.plv_customers);
		customerAdapter = new CustomerListAdapter(this);
		refreshLayout.setAdapter(customerAdapter);
		refreshLayout.setOnRefreshListener(new CustomerRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new CustomerLoadMoreListener(this));
	}

	/**
	 * Optional filters are added only when set: type when nonzero, and start_time and end_time
	 * when non-empty. For example, type 0 with empty times sends just page, re_id and project_id.
	 * The page sent is the field, not an argument.
	 */
	final void loadCustomers(int customerType, String start, String end) {
		au params = new au();
		params.a("page", page);
		params.a("re_id", reId);
		if (customerType != 0)
			params.a("type", customerType);
		if (!TextUtils.isEmpty(start))
			params.a("start_time", start);
		if (!TextUtils.isEmpty(end))
			params.a("end_time", end);
		// Requires WeiKeApplication.devInfo and its data to be non-null when called.
		params.a("project_id",WeiKeApplication.devInfo.getData().getProject_id());
		HttpHelper.requestWithModel(this, 1,
				"http://api.example/reseller/cloud_sales/client-list", params, new CustomerListCallback(
						this), CustomerData.class);
	}

	@Override
	public void onTypeSelected(int startIndex) {
		// The popup index becomes the type, except index 4, which maps to 0. So index 2 sends
		// type=2, while index 4 sends no type at all.
		this.type = startIndex;
		if (startIndex == 4)
			type = 0;
		// Triggers the refresh layout so the list reloads with the new filter.
		refreshLayout.refresh();
	}

	@Override
	public void onRangeSelected(String start, String end) {
		this.startTime = start;
		this.endTime = end;
		// Null or empty values clear the corresponding time filter in loadCustomers.
		refreshLayout.refresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_custom_type:
			CustomTypePopup popup = new CustomTypePopup(this);
			popup.setOnTypeSelectedListener(this);
			popup.showAsDropDown(typeText, 0, 0);
			break;
		case R.id.tv_select_time:
			SelectTimePopup timePopup = new SelectTimePopup(this);
			timePopup.setListener(this);
			timePopup.showAsDropDown(timeText);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		AppManager.getInstance().activityList.add(this);
		super.onCreate(arg0);
		setContentView(R.layout.activity_customer_list);
		reId = getIntent().getStringExtra(EXTRA_UID);
		initRootLayout();
		// The first load also goes through the refresh layout rather than calling loadCustomers
		// directly.
		refreshLayout.refresh();
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().activityList.remove(this);
		super.onDestroy();
	}
}
