/*
 * Organization workbench tab that shows monthly statistics and routes to the project, agent and
 * ranking screens. Each view creation calls showCurrentMonth, which labels the current month,
 * stores the current year and requests the info through loadDeveloperInfo. OrgInfoCallback then
 * fills the package-private view fields and sets orgId. Tapping the month opens a wheel dialog
 * whose MonthPickCallback relabels and reloads; the org row requests the project list handled by
 * ProjectListCallback; the ranking row opens OrgPioneerRankActivity.
 */
package com.velletix.weike.organization.fragment;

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
import com.velletix.weike.organization.activity.OrgPioneerRankActivity;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.organization.model.OrgInfo;
import com.velletix.weike.organization.model.ProjectData;
import com.velletix.weikepro.R;

import java.util.Calendar;

/**
 * 机构端工作台Tab
 */
public class OrgWorkTabFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    /**
     * Package-private so the callbacks in this package can fill these views directly.
     */
    ImageView headImage;
    TextView nameText;
    TextView companyText;
    TextView monthText;
    TextView totalChannelsText;
    TextView todayChannelsText;
    TextView monthDataText;
    TextView customersText;
    TextView extensionText;
    TextView filingsText;
    TextView transactionsText;

    private View orgRow;
    private View rankingRow;

    /**
     * Written only by OrgInfoCallback, so it stays null until an info load succeeds.
     */
    String orgId;
    /**
     * Set in showCurrentMonth and compared by MonthPickCallback to decide whether the year is
     * shown.
     */
    int currentYear;

    /**
     * Must be set through setOrgInfoListener before a load succeeds, since OrgInfoCallback calls
     * it without a null check.
     */
    OrgInfoListener orgInfoListener;

    private void initViews() {
        headImage = (ImageView) rootView.findViewById(R.id.developer_head_portrait);
        nameText = (TextView) rootView.findViewById(R.id.developer_name);
        monthText = (TextView) rootView.findViewById(R.id.developer_month);
        monthText.setOnClickListener(this);
        totalChannelsText = (TextView) rootView.findViewById(R.id.total_open_channels);
        todayChannelsText = (TextView) rootView.findViewById(R.id.today_open_channels);
        monthDataText = (TextView) rootView.findViewById(R.id.developer_month_data);
        customersText = (TextView) rootView.findViewById(R.id.total_customers);
        extensionText = (TextView) rootView.findViewById(R.id.already_extension);
        filingsText = (TextView) rootView.findViewById(R.id.total_filings);
        transactionsText = (TextView) rootView.findViewById(R.id.total_transactions);
        companyText = (TextView) rootView.findViewById(R.id.developer_company);

        orgRow = rootView.findViewById(R.id.rl_org);
        orgRow.setOnClickListener(this);
        rankingRow = rootView.findViewById(R.id.rl_ranking);
        rankingRow.setOnClickListener(this);
    }

    /**
     * Shows the host's loading dialog, which OrgInfoCallback dismisses on success or failure. The
     * second parameter call is made only for a non-empty project_id, so it is skipped for the
     * empty string passed from onCreateView.
     */
    final void loadDeveloperInfo(String date, String project_id) {
        BaseOrganizationActivity baseActivity = (BaseOrganizationActivity) getActivity();
        baseActivity.showLoading("");

        au requestParams = new au();
        requestParams.a("month", date);
        if (!TextUtils.isEmpty(project_id)) {
            requestParams.a("project_id", project_id);
        }
        HttpHelper.requestWithModel(WeiKeApplication.instance, 1, "https://m.sales.example/reseller/cloud_sales/developer-info", requestParams, new OrgInfoCallback(this), OrgInfo.class);
    }

    private void loadProjectList(String orgId) {
        BaseOrganizationActivity baseActivity = (BaseOrganizationActivity) getActivity();
        baseActivity.showLoading("");
        au params = new au();
        params.a("co_id", orgId);
        HttpHelper.requestWithModel(WeiKeApplication.instance, 1, "https://m.sales.example/reseller/cloud_sales/org-project-list", params, new ProjectListCallback(this), ProjectData.class);
    }

    public void setOrgInfoListener(OrgInfoListener orgInfoListener) {
        this.orgInfoListener = orgInfoListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.developer_month:
                DateWheelDialog dialog = new DateWheelDialog(getActivity(), 1, new MonthPickCallback(this));
                dialog.show();
                break;
            case R.id.rl_org:
                // orgId comes from the last successful info load.
                loadProjectList(orgId);
                break;
            case R.id.rl_ranking:
                Intent intent = new Intent(getActivity(), OrgPioneerRankActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void showCurrentMonth(String projectId) {
        final Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January gives 0 and is shown as 1月.
        int month = calendar.get(Calendar.MONTH) + 1;
        monthText.setText(month + "月");
        monthDataText.setText(month + "月数据");
        String date = DateUtils.formatNow(DateUtils.SDF_DATE);
        loadDeveloperInfo(date, projectId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root is detached from its previous parent before being returned again, as in
        // OrgPerSetFragment.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_org_worktab, null);
        } else {

            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        }
        initViews();
        showCurrentMonth("");
        return rootView;
    }
}
