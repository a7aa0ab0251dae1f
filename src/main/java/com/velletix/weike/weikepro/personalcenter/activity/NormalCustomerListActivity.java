/*
 * Shows one team member's customers, filterable by type and time range, in a PullToRefreshLayout
 * backed by MyTeamDetailAdapter. The member's uid and uname come from the launching intent; uid
 * goes into every customer request and uname into the title. Picking a type from TypeFilterPopup
 * or a range from SelectTimePopup stores the choice in customType or startTime and endTime and
 * calls refresh. loadCustomers turns its arguments plus page into the my-team-detail request,
 * answered by CustomerListCallback, and the refresh, load-more and item-click listeners all
 * receive this activity.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.developer.view.OnTimeRangeSelectedListener;
import com.velletix.weike.developer.view.SelectTimePopup;
import com.velletix.weike.weikepro.personalcenter.adapter.MyTeamDetailAdapter;
import com.velletix.weike.weikepro.personalcenter.model.MyTeamDetailData;
import com.velletix.weike.weikepro.personalcenter.share.TypeFilterListener;
import com.velletix.weike.weikepro.personalcenter.share.TypeFilterPopup;
import com.velletix.weikepro.R;

public class NormalCustomerListActivity extends BaseActivity implements View.OnClickListener,
        OnTimeRangeSelectedListener, TypeFilterListener {
    private TextView customTypeView;
    private TextView selectTimeView;

    PullToRefreshLayout refreshLayout;

    /**
     * Not initialised here, so it starts at 0; loadCustomers sends whatever value it holds.
     */
    int page;
    /**
     * 0 stands for no type filter, because loadCustomers leaves the type key out for 0.
     */
    int customType;

    /**
     * Null until a range is picked; loadCustomers leaves out null or empty times.
     */
    String startTime;
    String endTime;

    private String uid, uname;
    TextView earningsView;
    TextView extensionView;
    TextView filingView;
    TextView borrowedView;

    public static final String UID_EXTRA = "uid";
    public static final String UNAME_EXTRA = "uname";

    MyTeamDetailAdapter customerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Held in AppManager's list from before super.onCreate until onDestroy.
        AppManager.getInstance().activities.add(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_customer_list);

        uid = getIntent().getStringExtra(UID_EXTRA);
        uname = getIntent().getStringExtra(UNAME_EXTRA);

        initViews();

        // The first load starts only after initViews has set the listeners on refreshLayout.
        refreshLayout.refresh();
    }

    /**
     * Adds page and uid, then only the filters that are set; e.g. type 0 with empty times sends
     * just page and id, while type 3 with a start time also sends type and start_time.
     */
    final void loadCustomers(int type, String startTime, String endTime) {
        au params = new au();
        params.a("page", page);
        params.a("id", uid);
        if (type != 0) {
            params.a("type", type);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.a("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.a("end_time", endTime);
        }
        HttpHelper.requestWithModel(this,
                1, "http://m.shop.example/reseller/lottery/my-team-detail", params, new CustomerListCallback(this), MyTeamDetailData.class);
    }

    private void initViews() {
        setLeftText("返回");
        setTitle(uname + "客户列表");

        earningsView = (TextView) findViewById(R.id.accumulated_earnings);
        extensionView = (TextView) findViewById(R.id.tv_extension);
        filingView = (TextView) findViewById(R.id.tv_filing);
        borrowedView = (TextView) findViewById(R.id.tv_borrowed);

        customTypeView = (TextView) findViewById(R.id.tv_custom_type);
        customTypeView.setOnClickListener(this);
        selectTimeView = (TextView) findViewById(R.id.tv_select_time);
        selectTimeView.setOnClickListener(this);

        refreshLayout = (PullToRefreshLayout) findViewById(R.id.plv_customers);
        customerAdapter = new MyTeamDetailAdapter(this);

        refreshLayout.setAdapter(customerAdapter);

        refreshLayout.setOnRefreshListener(new CustomerRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CustomerLoadMoreListener(this));
        refreshLayout.setOnItemClickListener(new CustomerItemClickListener(this));
    }


    @Override
    public void onRangeSelected(String start, String end) {
        startTime = start;
        endTime = end;
        refreshLayout.refresh();
    }

    @Override
    public void onTypeSelected(int type) {
        customType = type;
        // Option 4 is the all-types choice, stored as 0 so a load given customType sends no type;
        // choosing 2 keeps customType 2 and sends type 2.
        if (type == 4) {
            customType = 0;
        }
        // The switch uses the raw type, so option 4 still gets its own label; values outside 1 to
        // 4 change customType but keep the current label.
        switch (type) {
            case 1:
                customTypeView.setText("已拓客");
                break;
            case 2:
                customTypeView.setText("已报备");
                break;
            case 3:
                customTypeView.setText("已成交");
                break;
            case 4:
                customTypeView.setText("全部类型");
                break;
        }
        // Each filter change restarts loading through refresh, as onRangeSelected does.
        refreshLayout.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_custom_type:
                TypeFilterPopup popup = new TypeFilterPopup(this);
                popup.setListener(this);
                // The type list drops down under the type label with no offset.
                popup.showAsDropDown(customTypeView, 0, 0);
                break;
            case R.id.tv_select_time:
                SelectTimePopup timePopup = new SelectTimePopup(this);
                timePopup.setListener(this);
                timePopup.showAsDropDown(selectTimeView);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().activities.remove(this);
        super.onDestroy();
    }
}
