/*
 * Lists organizations. onCreate registers with AppManager, binds the ListView, adapter and
 * OrganizationItemClickListener, then requests the organization list and passes the response to
 * OrganizationListCallback. orgAdapter is package-private so those helper classes can reach it.
 * The activity leaves AppManager's list in onDestroy.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.developer.adapter.OrganizationListAdapter;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.OrganizationData;
import com.velletix.weikepro.R;

public class OrganizationListActivity extends BaseDeveloperActivity {
	private ListView orgListView;
	OrganizationListAdapter orgAdapter;

	private void initRootLayout() {
		setTitle("机构列表");
		orgListView = (ListView) findViewById(R.id.lv_org);
		orgAdapter = new OrganizationListAdapter(this);
		orgListView.setAdapter(orgAdapter);
		orgListView.setOnItemClickListener(new OrganizationItemClickListener(this));
	}

	private void initViews() {
		showLoading("");
		// Passes null for the parameters, so unlike the other lists in this package no project_id
		// is sent.
		HttpHelper.requestWithModel(this, 1, "http://api.example/reseller/cloud_sales/org-list", null,
				new OrganizationListCallback(this), OrganizationData.class);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		AppManager.getInstance().activityList.add(this);
		super.onCreate(arg0);
		setContentView(R.layout.activity_organization);
		initRootLayout();
		initViews();
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().activityList.remove(this);
		super.onDestroy();
	}

}
