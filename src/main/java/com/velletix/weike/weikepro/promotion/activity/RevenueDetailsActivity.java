/*
 * Shows promotion earnings for one ad: a header with the ad's name, a line chart, and total and
 * today earnings, above a paged list of commission details. initViews reads the ad id and name
 * from the intent, fixes the range to today, wires the list and sends the count request through
 * loadSpreadCount; loadDetails fetches a page of details into RevenueCallback. The refresh and
 * load-more listeners and the title's right-hand action each receive this activity.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.a.a.a.au;
import com.github.mikephil.charting.charts.LineChart;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.promotion.adapter.ProfitDetailAdapter;
import com.velletix.weike.weikepro.promotion.model.CommissionDetailData;
import com.velletix.weike.weikepro.promotion.model.Commission;
import com.velletix.weikepro.R;

/**
 * 推广收益 详情
 */
public class RevenueDetailsActivity extends BaseActivity implements View.OnClickListener {

	LineChart chart;
	TextView totalEarningsText;
	TextView todayEarningsText;
	private TextView totalEarningsDes;
	private TextView todayEarningsDes;
	private View headView;
	String advId;
	int page = 1;
	ProfitDetailAdapter adapter;
	PullToRefreshLayout listView;
	View notaLayout;
	private String title;

	/**
	 * Full timestamps rather than the date-only strings of the history search: initViews sets them
	 * to today at 00:00:00 through today at 23:59:59.
	 */
	private String startTime = "";
	private String endTime = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_common_listview);
		initViews();

		loadDetails();
	}

	private void initViews() {
		// Same "adv_Id" extra key that the history search screen reads.
		advId = getIntent().getStringExtra("adv_Id");
		title = getIntent().getStringExtra("name");
		setLeftText("返回");
		setTitle("推广收益详情");
		setRightText("查询历史");
		setRightTextColor(getResources().getColor(R.color.selector_text_color_red));
		setRightTextClickListener(new RevenueDetailsClickListener(this));

		startTime = DateUtils.formatNow(DateUtils.SDF_DATE);
		startTime += " 00:00:00";

		endTime = DateUtils.formatNow(DateUtils.SDF_DATE);
		endTime += " 23:59:59";

		listView = (PullToRefreshLayout) findViewById(R.id.mRefreshListView);

		headView = LayoutInflater.from(this).inflate(R.layout.layout_revenuedetails_head, null);
		notaLayout = headView.findViewById(R.id.ll_revenue_nota);
		notaLayout.setVisibility(View.GONE);
		TextView titleText = (TextView) headView.findViewById(R.id.tv_title);
		titleText.setText(title);
		chart = (LineChart) headView.findViewById(R.id.revenue_linechart);
		totalEarningsText = (TextView) headView.findViewById(R.id.revenue_total_earnings);
		todayEarningsText = (TextView) headView.findViewById(R.id.revenue_today_earnings);
		totalEarningsDes = (TextView) headView.findViewById(R.id.total_earnings_des);
		todayEarningsDes = (TextView) headView.findViewById(R.id.today_earnings_des);
		// The first four characters, the label, get the large gray style and the rest, the "(Y币)"
		// unit, the normal gray style; for this eight-character text that is 0 to 4 and 4 to 8.
		SpannableString totalString = new SpannableString("累计收益(Y币)");
		totalString.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.big_gray_text_style), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		totalString.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.gray_text_style), 4, totalString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		totalEarningsDes.setText(totalString);
		SpannableString todayString = new SpannableString("今日收益(Y币)");
		todayString.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.big_gray_text_style), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		todayString.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.gray_text_style), 4, totalString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		todayEarningsDes.setText(todayString);

		adapter = new ProfitDetailAdapter(this);
		listView.setOnRefreshListener(new RevenueRefreshListener(this));
		listView.setOnLoadMoreListener(new RevenueLoadMoreListener(this));
		listView.addHeaderView(headView);
		listView.setAdapter(adapter);
		listView.refresh();
		loadSpreadCount();
	}

	/**
	 * Date parameters go in only when non-empty; with the range initViews sets and nothing else in
	 * this class changing it, both are always sent. page starts at 1.
	 */
	final void loadDetails() {
		au map = new au();
		map.a("adv_id", advId);

		if (!TextUtils.isEmpty(startTime)) {
			map.a("start_time", startTime);
		}

		if (!TextUtils.isEmpty(endTime)) {
			map.a("end_time", endTime);
		}

		map.a("page", page);
		HttpHelper.requestWithModel(this, 1, "https://m.api-host.example/reseller/commission/project-commission-detail", map, new RevenueCallback(this),
				CommissionDetailData.class);
	}

	/**
	 * Sends type "person_commission" with the ad id and page; showLoading is called before the
	 * request, and the result, parsed as Commission, goes to SpreadChartCallback.
	 */
	private void loadSpreadCount() {
		au map = new au();
		map.a("type", "person_commission");
		map.a("adv_id", advId);
		map.a("page", page);
		showLoading();
		HttpHelper.requestWithModel(this, 1, "https://m.api-host.example/reseller/commission/project-count", map, new SpreadChartCallback(this), Commission.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}

}
