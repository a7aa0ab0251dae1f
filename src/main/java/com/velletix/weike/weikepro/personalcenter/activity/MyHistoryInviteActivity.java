/*
 * Shows the user's past invitations in a ListView backed by InviteHistoryAdapter, answered by
 * InviteHistoryCallback from one request made in onCreate with no parameters. Like
 * InviteFriendsActivity, it adds itself to AppManager's activity list before super.onCreate and
 * removes itself in onDestroy.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.personalcenter.adapter.InviteHistoryAdapter;
import com.velletix.weike.weikepro.personalcenter.model.InviteIHistoryData;
import com.velletix.weikepro.R;

/**
 * Invite the history
 */
public class MyHistoryInviteActivity extends BaseActivity {
    private ListView listView;
    InviteHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppManager.getInstance().activities.add(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_history_invite);

        setTitle("过往邀请");
        setLeftText("返回");

        initViews();
        loadHistory();
    }

    private void initViews(){
        listView = (ListView)findViewById(R.id.lv_history_invite);
        adapter = new InviteHistoryAdapter(this);
        // The adapter is attached before loadHistory runs, so rows given to it later show in the
        // bound list.
        listView.setAdapter(adapter);
    }

    private void loadHistory(){
        showLoading();
        HttpHelper.requestWithModel(this, 1,
                "http://m.shop.example/reseller/lottery/all", null, new InviteHistoryCallback(this), InviteIHistoryData.class);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().activities.remove(this);
        super.onDestroy();
        // The cache setting is turned back on after the activity is taken off AppManager's list.
        HttpHelper.setCacheEnabled(this, true);
    }
}
