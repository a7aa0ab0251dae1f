/*
 * Shows the channels one manager has opened, paged through a PullToRefreshLayout. The manager id,
 * manager name and organization name arrive as intent extras under the EXTRA_ keys. The two names
 * build the title and the id goes into each request. The refresh, load-more and item click
 * listeners and ChannelListCallback are given this activity and share its package-private page,
 * channelList and channelAdapter fields. initViews sends one manager-team request for the current
 * page.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.developer.adapter.ChannelListAdapter;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.ManagerTeamData;
import com.velletix.weikepro.R;

public class OpenUpChannelListActivity extends BaseDeveloperActivity {

	public static final String EXTRA_MANAGER_ID = "managerId";
	public static final String EXTRA_MANAGER_NAME = "managerName";
	public static final String EXTRA_ORG_NAME = "orgName";
	private String managerId;
	private String managerName;
	private String orgName;
	ChannelListAdapter channelAdapter;

	PullToRefreshLayout channelList;
	/**
	 * Sent as the page parameter by initViews; it starts at 0 until a listener or callback changes
	 * it.
	 */
	int page;

	private void initRootLayout() {
		setTitle(orgName + managerName + "开拓渠道");
		channelList = (PullToRefreshLayout) findViewById(R.id.plv_channels);
		channelAdapter = new ChannelListAdapter(this);
		channelList.setAdapter(channelAdapter);
		channelList.setOnRefreshListener(new ChannelRefreshListener(this));
		channelList.setOnLoadMoreListener(new ChannelLoadMoreListener(this));
		channelList.setOnItemClickListener(new ChannelItemClickListener(this));
	}
	
	/**
	 * Sends the manager-team request for the current page and managerId. Requires
	 * WeiKeApplication.devInfo and its data to be non-null.
	 */
	final void initViews() {
		au params = new au();
		params.a("page", page);
		params.a("re_id", managerId);
		params.a("project_id", WeiKeApplication.devInfo.getData().getProject_id());
		HttpHelper.requestWithModel(this, 1,
				"http://api.example/reseller/cloud_sales/manager-team", params, new ChannelListCallback(this), ManagerTeamData.class);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		AppManager.getInstance().activityList.add(this);
		super.onCreate(arg0);
		setContentView(R.layout.activity_open_up_channel);
		managerId = getIntent().getStringExtra(EXTRA_MANAGER_ID);
		managerName = getIntent().getStringExtra(EXTRA_MANAGER_NAME);
		orgName = getIntent().getStringExtra(EXTRA_ORG_NAME);
		initRootLayout();
		// The first load goes through the refresh layout rather than calling initViews directly.
		channelList.refresh();
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().activityList.remove(this);
		super.onDestroy();
	}
}
