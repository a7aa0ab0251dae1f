/*
 * Shows one organization's agents. onCreate reads the Organization passed under
 * EXTRA_ORGANIZATION, binds five summary TextViews and the agent ListView, then sends two
 * requests. OrgDetailCallback fills the summary fields and ManagerListCallback fills agentAdapter.
 * Both callbacks, and AgentItemClickListener on a row tap, reach into this activity's
 * package-private fields. The activity stays in AppManager's activityList from onCreate until
 * onDestroy.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.developer.adapter.ManagerListAdapter;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.ManagerData;
import com.velletix.weike.developer.model.OrganizationData.Organization;
import com.velletix.weike.developer.model.OrganizationDetailData;
import com.velletix.weikepro.R;

//经纪人列表
public class AgentListActivity extends BaseDeveloperActivity {

	public static final String EXTRA_ORGANIZATION = "organization";
	/**
	 * Set from the intent in onCreate before initRootLayout. That method uses its name for the
	 * title, and the two loaders and the item click listener read it afterwards.
	 */
	Organization organization;
	private ListView agentListView;
	ManagerListAdapter agentAdapter;
	
	TextView totalCodeText;
	TextView customText;
	TextView spreadText;
	TextView acquireText;
	TextView dealText;
	
	private void initRootLayout() {
		setTitle(organization.getName() + "经纪人列表");
		totalCodeText = (TextView) findViewById(R.id.tv_total_code);
		customText = (TextView) findViewById(R.id.tv_custom);
		spreadText = (TextView) findViewById(R.id.tv_spread);
		acquireText = (TextView) findViewById(R.id.tv_acquire);
		dealText = (TextView) findViewById(R.id.tv_deal);
		agentListView = (ListView) findViewById(R.id.lv_agents);
		agentAdapter = new ManagerListAdapter(this);
		agentListView.setAdapter(agentAdapter);
		agentListView.setOnItemClickListener(new AgentItemClickListener(this));
	}

	private void initViews() {
		// Both requests go out back to back and each calls showLoading first. Each callback
		// dismisses loading for its own result.
		loadOrganizationDetail();
		loadManagers();
	}

	private void loadOrganizationDetail() {
		showLoading("");
		au params = new au();
		params.a("org_id", organization.getId());
		// When developer info or its data is missing, the method returns after showLoading without
		// sending the request.
		if (WeiKeApplication.devInfo == null || WeiKeApplication.devInfo.getData() == null)
			return;
		params.a("project_id",WeiKeApplication.devInfo.getData().getProject_id());
		HttpHelper.requestWithModel(this, 1, "http://api.example/reseller/cloud_sales/org-info", params,
				new OrgDetailCallback(this), OrganizationDetailData.class);
	}
	
	private void loadManagers() {
		showLoading("");
		au params = new au();
		params.a("org_id", organization.getId());
		if (WeiKeApplication.devInfo == null || WeiKeApplication.devInfo.getData() == null)
			return;
		params.a("project_id", WeiKeApplication.devInfo.getData().getProject_id());
		HttpHelper.requestWithModel(this, 1, "http://api.example/reseller/cloud_sales/org-manager-list", params,
				new ManagerListCallback(this), ManagerData.class);
	} 
	
	@Override
	protected void onCreate(Bundle arg0) {
		// Added before super.onCreate and removed in onDestroy, so the activity's entry in
		// AppManager's list spans its lifetime.
		AppManager.getInstance().activityList.add(this);
		super.onCreate(arg0);
		setContentView(R.layout.activity_agent);
		// The extra must hold an Organization or the cast fails. It must be non-null before
		// initRootLayout reads its name.
		organization = (Organization) getIntent().getSerializableExtra(EXTRA_ORGANIZATION);
		initRootLayout();
		initViews();
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().activityList.remove(this);
		super.onDestroy();
	}

}
