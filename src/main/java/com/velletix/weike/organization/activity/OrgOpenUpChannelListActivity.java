/*
 * Lists the channels one agent has opened, as a paged pull-to-refresh list. The agent's re_id,
 * name and project id come from the Intent. The refresh and load-more listeners set pageIndex and
 * call initViews, which sends the request with OrgOpenUpChannelCallback as the handler. Tapping a
 * row opens that channel's customers through OrgChannelItemClickListener.
 */
package com.velletix.weike.organization.activity;

import android.os.Bundle;

import com.a.a.a.au;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.organization.adapter.ChannelListAdapter;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.developer.model.ManagerTeamData;
import com.velletix.weikepro.R;

/**
 * @desc 开拓渠道列表界面
 */
public class OrgOpenUpChannelListActivity extends BaseOrganizationActivity {

    PullToRefreshLayout channelLayout;
    ChannelListAdapter channelAdapter;

    /**
     * Starts at 0. OrgChannelRefreshListener sets it to 1, OrgChannelLoadMoreListener raises it,
     * and initViews sends whatever value it holds.
     */
    int pageIndex;

    private String reId;
    public static final String REID_EXTRA = "reId";
    private String managerName;
    public static final String MANAGER_NAME_EXTRA = "managerName";
    String projectId;
    public static final String PROJECT_ID_EXTRA = "projectId";

    private void initContainer() {

        // managerName is read in onCreate before this runs; a missing extra makes the
        // concatenation show "null" in the title.
        setTitleText(managerName + "开拓渠道");

        channelLayout = (PullToRefreshLayout) findViewById(R.id.plv_channels);
        channelAdapter = new ChannelListAdapter(this);
        channelLayout.setAdapter(channelAdapter);
        channelLayout.setOnRefreshListener(new OrgChannelRefreshListener(this));
        channelLayout.setOnLoadMoreListener(new OrgChannelLoadMoreListener(this));
        channelLayout.setOnItemClickListener(new OrgChannelItemClickListener(this));
    }

    final void initViews() {
        au params = new au();
        params.a("page", pageIndex);
        params.a("re_id", reId);
        params.a("project_id", projectId);

        HttpHelper.requestWithModel(this, 1, "http://m.server.example/reseller/cloud_sales/manager-team", params,
                new OrgOpenUpChannelCallback(this), ManagerTeamData.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppManager.getAppManager().activities.add(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_open_up_channel);

        reId = getIntent().getStringExtra(REID_EXTRA);
        managerName = getIntent().getStringExtra(MANAGER_NAME_EXTRA);
        projectId = getIntent().getStringExtra(PROJECT_ID_EXTRA);

        initContainer();

        // The first page is requested through channelLayout.refresh() once the listeners are
        // attached, not by calling initViews directly.
        channelLayout.refresh();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().activities.remove(this);
        super.onDestroy();
    }
}
