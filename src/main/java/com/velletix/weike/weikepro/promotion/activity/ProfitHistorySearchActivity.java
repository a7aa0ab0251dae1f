/*
 * Queries commission history for one ad over a date range and lists it in a pull-to-refresh list
 * under a summary header. Four range tabs (last week, last month, last three months, custom) set
 * startTime and endTime as date strings and refresh the list; the custom tab clears both and shows
 * start and end pickers plus a commit button. loadData turns the range and pageIndex into a
 * request whose result goes to ProfitHistoryCallback, and the refresh and load-more listeners each
 * receive this activity. onCreate registers the screen with AppManager, onDestroy removes it, and
 * the first load covers the last week.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.DateWheelDialog;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.promotion.adapter.ProfitDetailAdapter;
import com.velletix.weike.weikepro.promotion.model.CommissionDetailData;
import com.velletix.weikepro.R;

public class ProfitHistorySearchActivity extends BaseActivity implements View.OnClickListener {
	private String advId;
	private TextView lastWeekTab;
	private TextView lastMonthTab;
	private TextView lastThreeMonthTab;
	private TextView diyTimeTab;
	/**
	 * Page number sent with each request; the field starts at 0 and nothing in this class changes
	 * it.
	 */
	int pageIndex;
	private View lastWeekLayout;
	private View lastMonthLayout;
	private View lastThreeMonthLayout;
	private View diyTimeLayout;

	private View lastWeekIcon;
	private View lastMonthIcon;
	private View lastThreeMonthIcon;
	private View diyTimeIcon;
	/**
	 * Holds the start and end pickers and the commit button; visible only while the custom tab is
	 * chosen.
	 */
	private View selectTimeLayout;
	TextView startTimeText;
	TextView endTimeText;
	private View commitButton;
	TextView profitCountText;
	TextView profitMoneyText;
	PullToRefreshLayout refreshLayout;
	View profitNoteLayout;
	private View headView;
	ProfitDetailAdapter adapter;
	/**
	 * Date-only strings; both are blanked when the custom tab is picked, and while either is empty
	 * loadData sends nothing.
	 */
	String startTime;
	String endTime;

	private void initViews() {

		lastWeekLayout = findViewById(R.id.rl_last_week);
		lastWeekLayout.setOnClickListener(this);

		lastMonthLayout = findViewById(R.id.rl_last_month);
		lastMonthLayout.setOnClickListener(this);

		lastThreeMonthLayout = findViewById(R.id.rl_last_three_month);
		lastThreeMonthLayout.setOnClickListener(this);

		diyTimeLayout = findViewById(R.id.rl_diy_time);
		diyTimeLayout.setOnClickListener(this);

		lastWeekIcon = findViewById(R.id.iv_last_week);
		lastMonthIcon = findViewById(R.id.iv_last_month);
		lastThreeMonthIcon = findViewById(R.id.iv_last_three_month);
		diyTimeIcon = findViewById(R.id.iv_diy_time);

		selectTimeLayout = findViewById(R.id.ll_select_time);
		startTimeText = (TextView) findViewById(R.id.tv_start);
		startTimeText.setOnClickListener(this);
		endTimeText = (TextView) findViewById(R.id.tv_end);
		endTimeText.setOnClickListener(this);

		commitButton = findViewById(R.id.tv_commit);
		commitButton.setOnClickListener(this);


		refreshLayout = (PullToRefreshLayout) findViewById(R.id.plv_money_detail);
		// The header is inflated without a parent and added to the list, so its views are looked
		// up through headView, not the activity.
		headView = LayoutInflater.from(this).inflate(R.layout.layout_profit_history_head, null);
		refreshLayout.addHeaderView(headView);
		profitNoteLayout = headView.findViewById(R.id.ll_profit_nota);
		// The note area starts hidden and nothing in this class shows it again.
		profitNoteLayout.setVisibility(View.GONE);
		adapter = new ProfitDetailAdapter(this);
		refreshLayout.setAdapter(adapter);
		refreshLayout.setOnRefreshListener(new ProfitHistoryRefreshListener(this));

		refreshLayout.setOnLoadMoreListener(new ProfitHistoryLoadMoreListener(this));

		profitCountText = (TextView) headView.findViewById(R.id.tv_profit_count);
		profitMoneyText = (TextView) headView.findViewById(R.id.tv_profit_money);

		lastWeekTab = (TextView) findViewById(R.id.tv_last_week);
		// Matches the last-week range that onCreate loads first.
		lastWeekTab.setSelected(true);

		lastMonthTab = (TextView) findViewById(R.id.tv_last_month);
		lastThreeMonthTab = (TextView) findViewById(R.id.tv_last_three_month);
		diyTimeTab = (TextView) findViewById(R.id.tv_diy_time);

	}

	/**
	 * Sends nothing, shows a toast and ends the pull unless both times are set. The dates are
	 * widened to whole days, "<start> 00:00:00" to "<end> 23:59:59", so the end day is included.
	 */
	final void loadData() {
		au map = new au();
		map.a("adv_id", advId);
		if (TextUtils.isEmpty(startTime)) {
			ToastUtil.show("开始时间不能为空");
			refreshLayout.onLoadComplete();
			return;
		} else if (TextUtils.isEmpty(endTime)) {
			ToastUtil.show("结束时间不能为空");
			refreshLayout.onLoadComplete();
			return;
		} else {
			if (!TextUtils.isEmpty(startTime)) {
				map.a("start_time", startTime + " 00:00:00");
			}
			if (!TextUtils.isEmpty(endTime)) {
				map.a("end_time", endTime + " 23:59:59");
			}
			map.a("page", pageIndex);
			// The response is parsed as CommissionDetailData and handled by ProfitHistoryCallback,
			// which holds this activity.
			HttpHelper.requestWithModel(this, 1, "https://m.api-host.example/reseller/commission/project-commission-detail", map,
					new ProfitHistoryCallback(this),
					CommissionDetailData.class);

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Each preset tab shows only its own check icon, hides the custom pickers, sets a
			// range ending today and refreshes. Example: last week sets startTime to
			// getDateDaysAgo(6) and endTime to today, which loadData sends as that day at 00:00:00
			// through today at 23:59:59.
			case R.id.rl_last_week:
				lastWeekIcon.setVisibility(View.VISIBLE);
				lastMonthIcon.setVisibility(View.GONE);
				lastThreeMonthIcon.setVisibility(View.GONE);
				diyTimeIcon.setVisibility(View.GONE);

				selectTimeLayout.setVisibility(View.GONE);
				startTime = DateUtils.getDateDaysAgo(6);
				endTime = DateUtils.formatNow(DateUtils.SDF_DATE);

				refreshLayout.refresh();

				lastWeekTab.setSelected(true);
				lastMonthTab.setSelected(false);
				lastThreeMonthTab.setSelected(false);
				diyTimeTab.setSelected(false);

				break;
			case R.id.rl_last_month:
				lastWeekIcon.setVisibility(View.GONE);
				lastMonthIcon.setVisibility(View.VISIBLE);
				lastThreeMonthIcon.setVisibility(View.GONE);
				diyTimeIcon.setVisibility(View.GONE);

				selectTimeLayout.setVisibility(View.GONE);
				// Last month and last three months go back 30 and 90 days in the same way.
				startTime = DateUtils.getDateDaysAgo(30);
				endTime = DateUtils.formatNow(DateUtils.SDF_DATE);

				refreshLayout.refresh();

				lastWeekTab.setSelected(false);
				lastMonthTab.setSelected(true);
				lastThreeMonthTab.setSelected(false);
				diyTimeTab.setSelected(false);
				break;
			case R.id.rl_last_three_month:
				lastWeekIcon.setVisibility(View.GONE);
				lastMonthIcon.setVisibility(View.GONE);
				lastThreeMonthIcon.setVisibility(View.VISIBLE);
				diyTimeIcon.setVisibility(View.GONE);

				selectTimeLayout.setVisibility(View.GONE);
				startTime = DateUtils.getDateDaysAgo(90);
				endTime = DateUtils.formatNow(DateUtils.SDF_DATE);

				refreshLayout.refresh();

				lastWeekTab.setSelected(false);
				lastMonthTab.setSelected(false);
				lastThreeMonthTab.setSelected(true);
				diyTimeTab.setSelected(false);
				break;
			case R.id.rl_diy_time:
				lastWeekIcon.setVisibility(View.GONE);
				lastMonthIcon.setVisibility(View.GONE);
				lastThreeMonthIcon.setVisibility(View.GONE);
				diyTimeIcon.setVisibility(View.VISIBLE);

				// No refresh here: both times are blanked, so the list waits until dates are
				// picked and commit is pressed.
				selectTimeLayout.setVisibility(View.VISIBLE);
				startTime = "";
				endTime = "";

				lastWeekTab.setSelected(false);
				lastMonthTab.setSelected(false);
				lastThreeMonthTab.setSelected(false);
				diyTimeTab.setSelected(true);
				break;

			case R.id.tv_start:
				// Each picker gets its own listener holding this activity, which receives the
				// chosen date.
				new DateWheelDialog(ProfitHistorySearchActivity.this, 2, new ProfitHistoryStartDateListener(this)).show();
				break;
			case R.id.tv_end:
				new DateWheelDialog(ProfitHistorySearchActivity.this, 2, new ProfitHistoryEndDateListener(this)).show();
				break;
			case R.id.tv_commit:
				Log.i("ProfitHistorySearch", " tv_commit  tv_commit ");

				if (TextUtils.isEmpty(startTime)) {
					ToastUtil.show("开始时间不能为空");
				} else if (TextUtils.isEmpty(endTime)) {
					ToastUtil.show("结束时间不能为空");
				} else {
					// The order check compares the dates shown in the two text views; the list
					// refreshes only when DateUtils.isNotAfter returns true, otherwise a toast
					// reports that the start is after the end.
					boolean lrgflag = DateUtils.isNotAfter(startTimeText.getText().toString(), endTimeText.getText().toString());
					if (lrgflag) {
						refreshLayout.refresh();
					} else {
						ToastUtil.show("开始时间不能大于结束时间");
					}
				}

				break;
			default:
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registered before super.onCreate and removed in onDestroy, so AppManager's list holds
		// this screen for its whole life.
		AppManager.getInstance().activities.add(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profit_history_search);
		setLeftText("返回");
		setTitle("历史收益查询");

		setLeftText(getString(R.string.back));

		// The extra key is "adv_Id" with a capital I, unlike the "adv_id" request parameter.
		advId = getIntent().getStringExtra("adv_Id");
		initViews();
		// Same range as the last-week tab, set after initViews so the list exists before refresh
		// is called.
		startTime = DateUtils.getDateDaysAgo(6);
		endTime = DateUtils.formatNow(DateUtils.SDF_DATE);
		refreshLayout.refresh();//默认的是 最近七天
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().activities.remove(this);
		super.onDestroy();
	}

}
