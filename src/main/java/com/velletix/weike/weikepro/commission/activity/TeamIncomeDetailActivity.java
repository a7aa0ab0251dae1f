/*
 * Team income screen that loads a team commission summary once and a paged commission detail list
 * whose page number lives in pageIndex. The refresh listener resets pageIndex to 1, and the
 * load-more listener increments it; each then calls loadDetailList, which reads the current value.
 * The listener bound to the header's right image opens the income query with from set to team.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.os.Bundle;

import com.a.a.a.au;
import com.github.mikephil.charting.charts.LineChart;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.commission.adapter.PersonCommissionAdapter;
import com.velletix.weike.weikepro.commission.model.CommissionData;
import com.velletix.weike.weikepro.personalcenter.model.TeamCommissionData;
import com.velletix.weikepro.R;

public class TeamIncomeDetailActivity extends BaseActivity {

    PullToRefreshLayout refreshLayout;

    PersonCommissionAdapter adapter;

    /**
     * Current page of the detail list; it starts at 1 and is read by loadDetailList when the
     * request is built.
     */
    int pageIndex = 1;

    LineChart lineChart;

    private void initViews() {
        setLeftText(getString(R.string.back));
        setTitle(getString(R.string.team_income_details));
        setRightImage(R.drawable.commission_date);
        lineChart = (LineChart) findViewById(R.id.income_linechart);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.plv_commission);
        refreshLayout.setOnRefreshListener(new TeamIncomeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new TeamIncomeLoadMoreListener(this));
        adapter = new PersonCommissionAdapter();
        refreshLayout.setAdapter(adapter);
        // The summary request starts here, once per creation, separately from the paged list.
        loadTeamSummary();
    }

    private void bindHeaderAction() {
        setRightImageClickListener(new OpenTeamIncomeQueryClickListener(this));
    }

    private void loadTeamSummary() {
        showLoading();
        HttpHelper.requestWithModel(this, 1,
                "http://m.backend.example/reseller/commission/team-commission", null, new TeamCommissionCallback(this), TeamCommissionData.class);
    }

    final void loadDetailList() {
        au params = new au();
        params.a("type", "team");
        params.a("page", pageIndex);
        HttpHelper.requestWithModel(this, 1,
                "http://m.backend.example/reseller/commission/commission-detail", params, new CommissionListCallback(this), CommissionData.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_team_income_detail);
        initViews();
        bindHeaderAction();
        // Runs after initViews because refreshLayout and its listeners are assigned there; calling
        // it earlier would dereference a null field.
        refreshLayout.refresh();
    }
}
