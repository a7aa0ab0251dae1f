/*
 * Shows a paged notice list for one message category picked by the "from" extra, where 1, 2 or 3
 * chooses the title. Pull-to-refresh sets page to 1 and load-more raises it, and both then call
 * loadData. MessageListCallback receives the result: it replaces or appends adapter data and steps
 * the page back after a failure. The activity is added to AppManager's activity list in onCreate
 * and removed in onDestroy.
 */
package com.velletix.weike.weikepro.message.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.message.adapter.MessageAdapter;
import com.velletix.weike.weikepro.message.model.MessageData;
import com.velletix.weikepro.R;

public class MessageActivity extends BaseActivity {

    PullToRefreshLayout refreshLayout;
    MessageAdapter adapter;
    RelativeLayout noDataLayout;

    /**
     * Page to request; the listeners and MessageListCallback read and change it directly, and page
     * 1 means the adapter list is replaced rather than extended.
     */
    int page = 1;

    /**
     * Message category from the launching intent, also sent as the request's type value; it is set
     * in initViews.
     */
    private int from;

    private void initViews() {
        from = getIntent().getIntExtra("from", 0);
        noDataLayout = (RelativeLayout) findViewById(R.id.message_no_data_layout);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.message_listview);
        adapter = new MessageAdapter(this);
        refreshLayout.setAdapter(adapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        refreshLayout.setOnLoadMoreListener(new MessageLoadMoreListener(this));
    }

    final void loadData() {
        // Category 0, the default when no extra is given, sends no request.
        if (from != 0) {
            au params = new au();
            // Values are sent as strings: type 2 on page 3 becomes "2" and "3"; the reply is
            // parsed into MessageData and handed to MessageListCallback.
            params.a("type", from + "");
            params.a("page", page + "");
            HttpHelper.requestWithModel(this, 1, "http://m.service.example/reseller/notice/list", params,
                    new MessageListCallback(this), MessageData.class);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_detail);
        String left = this.getString(R.string.back);
        setLeftText(left);

        // Local value used only to choose the title; the field of the same name is filled from the
        // same extra in initViews.
        int from = this.getIntent().getIntExtra("from", 0);

        AppManager.getInstance().activities.add(this);

        String title = "";
        switch (from) {
            case 1:
                title = getString(R.string.system_information);
                break;
            case 2:
                title = getString(R.string.busniess_information);
                break;
            case 3:
                title = getString(R.string.friend_information);
                break;
            default:
                break;
        }
        setTitle(title);

        // Views, adapter, listeners and the from field are all set up before refresh() is called.
        initViews();
        initListeners();

        refreshLayout.refresh();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().activities.remove(this);
        super.onDestroy();
        HttpHelper.setCacheEnabled(this, true);
    }

}
