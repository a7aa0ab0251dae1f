/*
 * Shows the agent rank list for the current organisation's project. onCreate binds the list and
 * its PioneerRankAdapter. initContainer then requests the rank data and hands the result to
 * OrgPioneerRankCallback. rankAdapter and emptyLayout are package-private.
 */
package com.velletix.weike.organization.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.organization.adapter.PioneerRankAdapter;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.developer.model.PioneerRank;
import com.velletix.weikepro.R;

public class OrgPioneerRankActivity extends BaseOrganizationActivity {

    private int pageIndex = 1;

    private ListView rankListView;
    RelativeLayout emptyLayout;
    PioneerRankAdapter rankAdapter;

    private void initContainer() {

        // Without loaded org data there is no project id, so no request is made, no loading
        // indicator is shown and the list stays empty.
        if (WeiKeApplication.orgInfo == null
                || WeiKeApplication.orgInfo.getData() == null) {
            return;
        }

        showLoading("");

        au params = new au();
        params.a("project_id", WeiKeApplication.orgInfo.getData().getProject_id());

        // The request is tied to the application context held in WeiKeApplication.instance rather
        // than to this activity.
        HttpHelper.requestWithModel(WeiKeApplication.instance, 1,
                "http://m.server.example/reseller/cloud_sales/manager-rank-list", params,
                new OrgPioneerRankCallback(this),
                PioneerRank.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pioneer_rank);

        emptyLayout = (RelativeLayout) findViewById(R.id.rl_pioneer_no_data);
        rankListView = (ListView) findViewById(R.id.lv_pionner_rank);

        setTitleText("开拓排行版");

        rankAdapter = new PioneerRankAdapter(this);

        rankListView.setAdapter(rankAdapter);

        initContainer();
    }
}
