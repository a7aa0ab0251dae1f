/*
 * Shows one organisation's summary counts and its agents for a project. onCreate reads the org and
 * project ids from the launching Intent, binds the views and adapter, then starts two independent
 * requests. Their callbacks, OrgAgentDetailCallback and OrgAgentManagerCallback, write results
 * back through the package-private view and adapter fields. Tapping an agent is handled by
 * OrgAgentItemClickListener. The activity is added to AppManager's shared activity list on create
 * and removed on destroy.
 */
package com.velletix.weike.organization.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.organization.adapter.ManagerListAdapter;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.developer.model.ManagerData;
import com.velletix.weike.developer.model.OrganizationDetailData;
import com.velletix.weikepro.R;

/**
 * @desc 经纪人列表界面
 */
public class OrgAgentListActivity extends BaseOrganizationActivity {

    /**
     * Package-private so that OrgAgentDetailCallback can fill these views in.
     */
    TextView totalCodeView;
    TextView customerView;
    TextView spreadView;
    TextView acquireView;
    TextView dealView;

    private ListView agentListView;
    /**
     * OrgAgentManagerCallback fills this adapter, and OrgAgentItemClickListener reads the tapped
     * Manager from it.
     */
    ManagerListAdapter agentAdapter;

    public static final String ORG_ID_EXTRA = "ORG_ID";

    String projectId;
    public static final String PROJECT_ID_EXTRA = "PROJECT_ID";
    private String orgId;

    private void initContainer() {

        setTitleText("经纪人列表");

        totalCodeView = (TextView) findViewById(R.id.tv_total_code);
        customerView = (TextView) findViewById(R.id.tv_custom);
        spreadView = (TextView) findViewById(R.id.tv_spread);
        acquireView = (TextView) findViewById(R.id.tv_acquire);
        dealView = (TextView) findViewById(R.id.tv_deal);

        agentListView = (ListView) findViewById(R.id.lv_agents);
        agentAdapter = new ManagerListAdapter(this);

        agentListView.setAdapter(agentAdapter);
        agentListView.setOnItemClickListener(new OrgAgentItemClickListener(this));
    }

    private void initViews() {
        // The two requests start back to back without waiting on each other; each one shows the
        // loading indicator, and each callback dismisses it.
        loadOrgDetail();
        loadManagerList();
    }

    private void loadOrgDetail() {

        showLoading("");

        au params = new au();
        params.a("org_id", orgId);
        params.a("project_id", projectId);

        HttpHelper.requestWithModel(this, 1, "http://m.server.example/reseller/cloud_sales/org-info", params,
                new OrgAgentDetailCallback(this),
                OrganizationDetailData.class);
    }

    /*
     * 经纪人列表
     */
    private void loadManagerList() {

        showLoading("");

        au params = new au();
        params.a("org_id", orgId);
        params.a("project_id", projectId);

        HttpHelper.requestWithModel(this, 1, "http://m.server.example/reseller/cloud_sales/org-manager-list", params,
                new OrgAgentManagerCallback(this),
                ManagerData.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppManager.getAppManager().activities.add(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_agent);

        projectId = getIntent().getStringExtra(PROJECT_ID_EXTRA);
        // The ids must be read before initViews because both requests send them; a missing extra
        // leaves them null.
        orgId = getIntent().getStringExtra(ORG_ID_EXTRA);

        initContainer();

        initViews();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().activities.remove(this);
        super.onDestroy();
    }
}
