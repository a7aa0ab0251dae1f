/*
 * Work tab for a developer: shows the developer's figures for one month and links to the
 * organization list and the pioneer ranking. On each view creation, loadMonth labels the current
 * month and loadDeveloperInfo requests that month's data, with DevInfoCallback receiving the
 * result. Tapping the month label opens a DateWheelDialog whose MonthPickListener relabels the
 * month and requests data again. currentYear is written by loadMonth and read by
 * MonthPickListener, so loadMonth must have run before a month is picked.
 */
package com.velletix.weike.developer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.DateWheelDialog;
import com.velletix.weike.developer.activity.OrganizationListActivity;
import com.velletix.weike.developer.activity.PioneerRankActivity;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.DevInfo;
import com.velletix.weikepro.R;

import java.util.Calendar;

/**
 * 研发人员端 工作界面tab
 */

public class DevWorkTabFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    /**
     * Package-visible so callback classes in this package can update these views.
     */
    ImageView headPortrait;
    TextView nameText;
    TextView companyText;
    TextView monthText;
    TextView totalOpenChannels;
    TextView todayOpenChannels;
    TextView monthDataText;
    TextView byOrganization;
    private View rlOrg;
    private View rlRanking;


    TextView totalCustomers;
    TextView alreadyExtension;
    TextView totalFilings;
    TextView totalTransactions;

    /**
     * Set by setListener; DevPerSetFragment registers itself here.
     */
    ProjectSelectListener2 listener;

    /**
     * Year at the time loadMonth last ran. MonthPickListener compares against it to decide whether
     * labels include the year.
     */
    int currentYear;


    private void initViews() {
        headPortrait = (ImageView) rootView.findViewById(R.id.developer_head_portrait);
        nameText = (TextView) rootView.findViewById(R.id.developer_name);

        monthText = (TextView) rootView.findViewById(R.id.developer_month);
        monthText.setOnClickListener(this);

        totalOpenChannels = (TextView) rootView.findViewById(R.id.total_open_channels);
        todayOpenChannels = (TextView) rootView.findViewById(R.id.today_open_channels);
        monthDataText = (TextView) rootView.findViewById(R.id.developer_month_data);

        totalCustomers = (TextView) rootView.findViewById(R.id.total_customers);
        alreadyExtension = (TextView) rootView.findViewById(R.id.already_extension);
        totalFilings = (TextView) rootView.findViewById(R.id.total_filings);
        totalTransactions = (TextView) rootView.findViewById(R.id.total_transactions);

        companyText = (TextView) rootView.findViewById(R.id.developer_company);
        byOrganization = (TextView) rootView.findViewById(R.id.by_organization);

        rlOrg = rootView.findViewById(R.id.rl_org);
        rlOrg.setOnClickListener(this);

        rlRanking = rootView.findViewById(R.id.rl_ranking);
        rlRanking.setOnClickListener(this);
    }

    /**
     * Shows the loading dialog before the request. month is always used; projectId is used only
     * when non-empty.
     */
    final void loadDeveloperInfo(String month, String projectId) {
        ((BaseDeveloperActivity) getActivity()).showLoading("");
        au params = new au();
        params.a("month", month);
        if (!TextUtils.isEmpty(projectId)) {
            params.a("project_id", projectId);
        }

        HttpHelper.requestWithModel(WeiKeApplication.instance
                , 1
                , "https://m.app.example/reseller/cloud_sales/developer-info"
                , params
                , new DevInfoCallback(this)
                , DevInfo.class);
    }


    public void setListener(ProjectSelectListener2 listener) {
        this.listener = listener;
    }


    public void loadMonth(String projectId) {
        Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives the calendar month: in March it is 2, and the
        // labels read "3月" and "3月数据".
        int month = c.get(Calendar.MONTH) + 1;
        monthText.setText(month + "月");
        monthDataText.setText(month + "月数据");

        // The request gets today's full date formatted with DateUtils.SDF_DATE, whereas
        // MonthPickListener sends the first day of the picked month.
        loadDeveloperInfo(DateUtils.formatNow(DateUtils.SDF_DATE), projectId);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.developer_month:
                // The picked year and month come back to MonthPickListener.
                DateWheelDialog dialog = new DateWheelDialog(getActivity(), 1, new MonthPickListener(this));
                dialog.show();
                break;

            case R.id.rl_org:
                Intent intent = new Intent(getActivity(), OrganizationListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_ranking:
                Intent intent1 = new Intent(getActivity(), PioneerRankActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused across recreations and detached from any old parent before
        // it is returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dev_worktab, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        initViews();
        // An empty project id makes loadDeveloperInfo skip the project id, so every new view
        // starts on the current month.
        loadMonth(""); // 首次 设置为当月

        return rootView;
    }


}
