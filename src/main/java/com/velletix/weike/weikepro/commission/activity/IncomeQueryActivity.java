/*
 * Lets the user query earnings between a chosen start date and end date. initViews reads the
 * string "from" extra as the query type and shows today's date. setListeners hands this activity
 * to the click, refresh and load-more listener objects. queryIncome checks the two dates, shows
 * the day count and sends the type, the dates and the page to the detail request, whose reply goes
 * to IncomeQueryResponseCallback. startDate and endDate are never assigned inside this class.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.commission.adapter.CommissionAdapter;
import com.velletix.weike.weikepro.commission.model.CommissionData;
import com.velletix.weikepro.R;

import java.util.Calendar;

/**
 * 收益查询
 * 
 */
public class IncomeQueryActivity extends BaseActivity{
	/**
	 * Type values for detail requests; PersonIncomeDetailActivity sends PERSON.
	 */
	public static final String PERSON = "person";
	public static final String TEAM = "team";
	
	TextView startDateView;
	TextView endDateView;
	private TextView dateNumberView; // 天数
	TextView searchDateView;
	private String from;
	String startDate;
	String endDate;
	PullToRefreshLayout refreshLayout;
	CommissionAdapter adapter;
	RelativeLayout noDataLayout;
	int page = 1;
	
	private void initViews(){
		setTitle("收益查询");
		setLeftText("返回");
		startDateView = (TextView) findViewById(R.id.tv_income_start_date);
		endDateView = (TextView) findViewById(R.id.tv_income_end_date);
		dateNumberView = (TextView) findViewById(R.id.tv_date_number);
		searchDateView = (TextView) findViewById(R.id.tv_search_date);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.plv_income);
		noDataLayout = (RelativeLayout) findViewById(R.id.rl_income_no_data);
		from = getIntent().getStringExtra("from");
		adapter = new CommissionAdapter();
		refreshLayout.setAdapter(adapter);
		Calendar calendar =  Calendar.getInstance();
		
		// Calendar.MONTH counts from 0, hence the +1. The parts are not zero-padded, so month
		// index 2 on day 5 reads as -3-5 after the year.
		searchDateView.setText(""+calendar.get(Calendar.YEAR) + "-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH));
	}
	
	private void setListeners(){
		findViewById(R.id.ll_start_date).setOnClickListener(new StartDateClickListener(IncomeQueryActivity.this));
		findViewById(R.id.ll_end_date).setOnClickListener(new EndDateClickListener(IncomeQueryActivity.this));
		refreshLayout.setOnRefreshListener(new IncomeQueryRefreshListener(IncomeQueryActivity.this));
		refreshLayout.setOnLoadMoreListener(new IncomeQueryLoadMoreListener(IncomeQueryActivity.this));
	}
	
	/***查询收益明细**/
    final void queryIncome(){
		// Each rejecting branch calls onLoadComplete, because no request goes out and so no
		// callback will follow.
		if (TextUtils.isEmpty(startDate)){
			ToastUtil.show("请选择开始日期");
			refreshLayout.onLoadComplete();
		}else if (TextUtils.isEmpty(endDate)){
			ToastUtil.show("请选择结束日期");
			refreshLayout.onLoadComplete();
		}else if (!TextUtils.isEmpty(startDate) &&!TextUtils.isEmpty(endDate) &&startDate.compareTo(endDate)>=0 ){
			adapter.clear();
			noDataLayout.setVisibility(View.VISIBLE);
			ToastUtil.show("开始时间必须要小于结束时间");
			refreshLayout.onLoadComplete();
		}else{
			// The day count is set before the request is made; page is passed as an int here.
			dateNumberView.setText(DateUtils.daysBetween(endDate, startDate,true) + "天");
			au params = new au();
			params.a("type", from);
			params.a("start_time", startDate);
			params.a("end_time", endDate);
			params.a("page", page);
			HttpHelper.requestWithModel(this, 1, "http://m.shop.example/reseller/commission/commission-detail",params, new IncomeQueryResponseCallback(IncomeQueryActivity.this),CommissionData.class);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_income_query);
		initViews();
		setListeners();
	}
}
