/*
 * Shows a ranking list of managers for the current project. onCreate binds the ListView, no-data
 * layout and adapter, then initRootLayout requests the rank list for devInfo's project_id.
 * PioneerRankCallback receives the PioneerRank result and is given this activity, whose
 * rankAdapter and noDataLayout are package-private.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.developer.adapter.PioneerRankAdapter;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.PioneerRank;
import com.velletix.weikepro.R;

public class PioneerRankActivity extends BaseDeveloperActivity {

	private ListView rankListView;
	PioneerRankAdapter rankAdapter;
	RelativeLayout noDataLayout;

	private void initRootLayout() {
		// Without developer info or its data, nothing is requested, and no loading indicator
		// appears because showLoading comes after this check.
		if (WeiKeApplication.devInfo == null ||
				WeiKeApplication.devInfo.getData() == null) return;

		au params = new au();
		params.a("project_id", WeiKeApplication.devInfo.getData().getProject_id());
		showLoading("");
		// The request receives the application instance as its context rather than this activity.
		HttpHelper.requestWithModel(WeiKeApplication.instance, 1,
				"http://api.example/reseller/cloud_sales/manager-rank-list", params, new PioneerRankCallback(this), PioneerRank.class);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_pioneer_rank);
		rankListView = (ListView) findViewById(R.id.lv_pionner_rank);
		noDataLayout = (RelativeLayout) findViewById(R.id.rl_pioneer_no_data);
		setTitle("开拓排行版");
		rankAdapter = new PioneerRankAdapter(this);
		rankListView.setAdapter(rankAdapter);
		initRootLayout();
	}

}
