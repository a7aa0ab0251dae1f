/*
 * Lists the user's downline team page by page in a PullToRefreshLayout backed by TeamAdapter. The
 * refresh, load-more and item-click listeners each receive this activity, and loadTeam sends the
 * current pageNo in the my-team request, whose answer reaches FrereDataCallback as FrereData. The
 * first load starts from initListeners once every listener is in place.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.view.View;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.personalcenter.adapter.TeamAdapter;
import com.velletix.weike.weikepro.personalcenter.model.FrereData;
import com.velletix.weikepro.R;

/**
 * Lists the user's downline team
 */
public class MyFrereActivity extends BaseActivity {

    /**
     * Package-visible so the listener and callback classes in this package can reach the list,
     * adapter, empty view and page number.
     */
    PullToRefreshLayout refreshLayout;
    TeamAdapter adapter;
    View emptyView;
    /**
     * Starts at 1 and is what loadTeam sends as the page value.
     */
    int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_frere);

        initViews();
        initListeners();
    }

    private void initViews(){
        setLeftText("返回");
        setTitle("我的下线");

        emptyView = findViewById(R.id.ll_frere_nodata);
        refreshLayout = (PullToRefreshLayout)findViewById(R.id.plv_team);
        adapter = new TeamAdapter(this);
        refreshLayout.setAdapter(adapter);
    }

    private void initListeners(){
        refreshLayout.setOnRefreshListener(new FrereRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FrereLoadMoreListener(this));
        refreshLayout.setOnItemClickListener(new FrereItemClickListener(this));
        // refresh is called only after the three listeners are set, so whatever it starts finds
        // them registered.
        refreshLayout.refresh();
    }

    final void loadTeam() {
        au requestParams = new au();
        requestParams.a("page",pageNo);
        HttpHelper.requestWithModel(this,
                1, "http://m.shop.example/reseller/lottery/my-team", requestParams, new FrereDataCallback(this), FrereData.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns HttpHelper's cache setting back on for this context after destruction.
        HttpHelper.setCacheEnabled(this, true);
    }
}
