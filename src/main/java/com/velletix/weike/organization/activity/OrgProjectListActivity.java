/*
 * Shows the projects passed in by the launching Intent as a list, with no network request; taps go
 * to OrgProjectItemClickListener. The activity joins AppManager's activity list on create and
 * leaves it on destroy.
 */
package com.velletix.weike.organization.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.organization.adapter.ProjectListAdapter;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weikepro.R;

import java.util.List;

/**
 * @desc 多个项目列表界面
 */
public class OrgProjectListActivity extends BaseOrganizationActivity {

    private ListView projectListView;
    ProjectListAdapter projectAdapter;

    String orgId;
    public static final String ORG_ID_EXTRA = "ORG_ID";

    public static final String PROJECT_LIST_EXTRA = "PROJECT_LIST";

    private void initContainer() {

        setTitleText("楼盘列表");

        projectListView = (ListView) findViewById(R.id.lv_org);
        projectAdapter = new ProjectListAdapter(this);

        projectListView.setAdapter(projectAdapter);
        projectListView.setOnItemClickListener(new OrgProjectItemClickListener(this));
    }

    private void initViews() {
        orgId = getIntent().getStringExtra(ORG_ID_EXTRA);
        // The list arrives as a raw serialized List, so its element type is not checked here, and
        // a missing extra is handed to the adapter as null.
        List projects = (List) getIntent().getSerializableExtra(PROJECT_LIST_EXTRA);

        projectAdapter.setProjects(projects);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppManager.getAppManager().activities.add(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project);

        initContainer();

        // Runs after initContainer because it fills projectAdapter, which is created there.
        initViews();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().activities.remove(this);
        super.onDestroy();
    }
}
