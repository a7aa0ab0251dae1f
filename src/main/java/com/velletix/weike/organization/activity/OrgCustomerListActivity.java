/*
 * Shows the customers for one re_id taken from the Intent as a paged pull-to-refresh list, with a
 * type filter and a time-range filter. The filter popups report back through onTypeSelected and
 * onRangeSelected, which store typeFilter, startTime and endTime and then call
 * listLayout.refresh(). The refresh and load-more listeners set pageIndex and call loadCustomers
 * with the stored filters. OrgCustomerDataCallback writes the header and rows back through the
 * package-private fields.
 */
package com.velletix.weike.organization.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.developer.view.CustomTypePopup;
import com.velletix.weike.developer.view.OnTimeRangeSelectedListener;
import com.velletix.weike.developer.view.OnTypeSelectedListener;
import com.velletix.weike.developer.view.SelectTimePopup;
import com.velletix.weike.organization.adapter.CustomerListAdapter;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.developer.model.CustomerData;
import com.velletix.weikepro.R;

/**
 * @desc 机构，经纪人客户列表界面
 */
public class OrgCustomerListActivity extends BaseOrganizationActivity
implements View.OnClickListener, OnTypeSelectedListener, OnTimeRangeSelectedListener {

    ImageView headView;
    TextView nameView;

    CustomerListAdapter customerAdapter;

    private TextView typeView;
    private TextView timeView;

    PullToRefreshLayout listLayout;

    /**
     * Starts at 0. OrgCustomerRefreshListener sets it to 1, load-more raises it, and a failed
     * response lowers it again when it is above 1.
     */
    int pageIndex;
    /**
     * A value of 0 means no type filter, and loadCustomers checks for it to skip the type value; 1
     * to 3 are the named types.
     */
    int typeFilter;
    /**
     * Stays null until a range is picked; loadCustomers skips either bound when it is null or
     * empty.
     */
    String startTime;
    String endTime;

    public static final String UID_EXTRA = "uid";
    private String reId;
    public static final String PROJECT_ID_EXTRA = "PROJECT_ID";
    private String projectId;

    private void initContainer() {

        setTitleText("客户列表");

        headView = (ImageView) findViewById(R.id.iv_custom_head);
        nameView = (TextView) findViewById(R.id.tv_custom_name);
        typeView = (TextView) findViewById(R.id.tv_custom_type);
        typeView.setOnClickListener(this);
        timeView = (TextView) findViewById(R.id.tv_select_time);
        timeView.setOnClickListener(this);

        listLayout = (PullToRefreshLayout) findViewById(R.id.plv_customers);

        customerAdapter = new CustomerListAdapter(this);
        listLayout.setAdapter(customerAdapter);
        listLayout.setOnRefreshListener(new OrgCustomerRefreshListener(this));
        listLayout.setOnLoadMoreListener(new OrgCustomerLoadMoreListener(this));
    }

    @Override
    public void onTypeSelected(int type) {

        // For example, choosing 4 stores 0, so the next request has no type, while the label
        // switch below still uses the raw 4 to pick its text.
        typeFilter = type;
        // 4 为全部类型，请求时不带 type 参数
        if (typeFilter == 4) {
            typeFilter = 0;
        }

        switch (type) {
            case 1:
                typeView.setText("已拓客");
                break;
            case 2:
                typeView.setText("已报备");
                break;
            case 3:
                typeView.setText("已成交");
                break;
            case 4:
                typeView.setText("全部类型");
                break;
        }

        // Filter changes go through refresh() rather than a direct loadCustomers call, the same
        // entry point that onCreate uses.
        listLayout.refresh();
    }

    @Override
    public void onRangeSelected(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        listLayout.refresh();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_custom_type:
                CustomTypePopup typePopup = new CustomTypePopup(this);
                typePopup.setOnTypeSelectedListener(this);
                typePopup.showAsDropDown(typeView, 0, 0);
                break;

            case R.id.tv_select_time:
                SelectTimePopup timePopup = new SelectTimePopup(this);
                timePopup.setListener(this);
                timePopup.showAsDropDown(timeView);
                break;
        }
    }

    /**
     * Builds the request from pageIndex and the given filters. re_id and project_id are passed
     * every time, type is skipped when it is 0, and each time bound is skipped when null or empty.
     * For example, type 2 with no range passes page, re_id, type and project_id.
     */
    final void loadCustomers(int type, String startTime, String endTime) {
        au params = new au();
        params.a("page", pageIndex);
        params.a("re_id", reId);
        if (type != 0)
            params.a("type", type);
        if (!TextUtils.isEmpty(startTime))
            params.a("start_time", startTime);
        if (!TextUtils.isEmpty(endTime))
            params.a("end_time", endTime);
        params.a("project_id", projectId);

        HttpHelper.requestWithModel(this, 1, "http://m.server.example/reseller/cloud_sales/client-list", params,
                new OrgCustomerDataCallback(this), CustomerData.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppManager.getAppManager().activities.add(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_customer_list);

        // OrgChannelItemClickListener puts a channel id under this key.
        reId = getIntent().getStringExtra(UID_EXTRA);
        projectId = getIntent().getStringExtra(PROJECT_ID_EXTRA);

        initContainer();

        // The first page is requested through listLayout.refresh() after initContainer has
        // attached the listeners; pageIndex is still 0 at this point.
        listLayout.refresh();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().activities.remove(this);
        super.onDestroy();
    }

}
