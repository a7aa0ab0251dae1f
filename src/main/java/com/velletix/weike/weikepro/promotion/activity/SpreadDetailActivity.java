/*
 * Shows promotion results for one advertisement: counts for the selected stage, a line chart, a
 * horizontal tag list and a pull-to-refresh client list. onCreate reads the advertisement id and
 * name from the intent, finds the views, attaches listeners, then requests the stage count and the
 * tags. countType is shared state: the three stage headers set it, and loadSpreadCount and
 * loadClients both read it, so it must change before either request goes out. Each response goes
 * to its own callback object, which is handed this activity.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.github.mikephil.charting.charts.LineChart;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.promotion.adapter.SpreadClientAdapter;
import com.velletix.weike.weikepro.promotion.model.CommissionTag;
import com.velletix.weike.weikepro.promotion.model.SpreadClient;
import com.velletix.weike.weikepro.promotion.model.Commission;
import com.velletix.weike.weikepro.promotion.view.HorizontalListView;
import com.velletix.weikepro.R;

public class SpreadDetailActivity extends BaseActivity implements View.OnClickListener {

	HorizontalListView navList;
	View noticeLayout;
	PullToRefreshLayout refreshLayout;
	
    TextView proCountText,extensionCountText,borrowedCountText;
    private TextView titleText2;
    LineChart chart;
    private ImageView spreadCorner,extensionCorner,borrowedCorner;
    private View spreadLine,extensionLine,borrowedLine;
    /**
     * The selected stage, sent as the type parameter. It starts at spread_count, the first stage.
     */
    private String countType = "spread_count" ;
    private int spreadPage = 1;
    
	String advId,advName;
	/**
	 * These fields, like the views and tool, are package-visible and so can be reached from the
	 * helper classes in this package that receive this activity.
	 */
	int clientPage = 1, tabIndex = 0;
	/**
	 * Empty by default, so client requests send an empty tool filter until it is changed.
	 */
	String tool = "";
	SpreadClientAdapter clientAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spread_detail);
		
		initViews();
		setListeners();
		
		loadSpreadCount();
		loadTags();
	}
	
	private void initViews() {
		// If either extra is absent the field is null; a null advName leaves the title line empty.
		advId = getIntent().getStringExtra("adv_Id");
		advName = getIntent().getStringExtra("name");
		
		setLeftText("返回");
		setTitle("推广效果详情");
		setRightText("收益详情");
		setRightTextColor(getResources().getColor(R.color.selector_text_color_red));
		
		noticeLayout = findViewById(R.id.ll_spread_nota);
		noticeLayout.setVisibility(View.GONE);
        titleText2 = (TextView) findViewById(R.id.tv_title_name);
        titleText2.setText(advName);
        
		proCountText = (TextView) findViewById(R.id.tv_spread_pro);
		extensionCountText = (TextView) findViewById(R.id.tv_spread_pro_extension);
		borrowedCountText = (TextView) findViewById(R.id.tv_spread_pro_borrowed);
		
		chart = (LineChart) findViewById(R.id.linechart_spread);
		
		spreadCorner = (ImageView) findViewById(R.id.spread_corner);
		extensionCorner = (ImageView) findViewById(R.id.extension_corner);
		borrowedCorner = (ImageView) findViewById(R.id.borrowed_corner);
		spreadLine = findViewById(R.id.spread_pro_line);
		extensionLine = findViewById(R.id.spread_extension_line);
		borrowedLine = findViewById(R.id.spread_borrowed_line);
		
		navList = (HorizontalListView) findViewById(R.id.id_stickynavlayout_nav);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.listview);
		
		// Created in initViews, which onCreate runs before any request is sent, so the adapter
		// exists before a response can arrive.
		clientAdapter = new SpreadClientAdapter(this);
	}
	
	private void setListeners() {
		findViewById(R.id.ll_person_count_spread).setOnClickListener(this);
		findViewById(R.id.ll_pro_extension_spread).setOnClickListener(this);
		findViewById(R.id.ll_pro_borrowed_spread).setOnClickListener(this);
		
		// Runs after initViews because navList and refreshLayout must already be found for
		// listeners to be attached to them.
		navList.setOnItemClickListener(new ToolTagClickListener(this));
		refreshLayout.setOnRefreshListener(new SpreadRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new SpreadLoadMoreListener(this));
		
		setRightTextClickListener(new RevenueDetailClickListener(this));
	}

	/**
	 * 获取推广统计信息
	 **/
	private void loadSpreadCount() {
		// Asks for the statistics of the stage in countType, with advId and spreadPage.
		// showLoading is called before the request is sent.
		au params = new au();
		params.a("type", countType);
		params.a("adv_id", advId);
		params.a("page", spreadPage);
		showLoading();
		HttpHelper.requestWithModel(this, 1, "http://m.backend.example/reseller/commission/project-count",
				params, new SpreadCountCallback(this), Commission.class);
	}

	/**
	 * 获取客户列表
	 **/
	final void loadClients() {
		au params = new au();
		params.a("adv_id", advId);
		params.a("page", clientPage);
		params.a("today", "0");
		params.a("tool", tool);
		// Maps the stage to a step number: spread_count sends 1, acquire_count 2 and deal_count 3.
		// Any other value sends no step parameter, and today is always sent as 0.
		if ("spread_count".equals(countType)) {
			params.a("step", "1");
		} else if ("acquire_count".equals(countType)) {
			params.a("step", "2");
		} else if ("deal_count".equals(countType)) {
			params.a("step", "3");
		}
		showLoading();
		HttpHelper.requestWithModel(this, 1,
				"http://m.backend.example/reseller/commission/project-clients", params,
				new SpreadClientCallback(this), SpreadClient.class);
	}

	/**
	 * 加载标签
	 **/
	private void loadTags() {
		// Only the advertisement id is sent with this request.
		au params = new au();
		params.a("adv_id", advId);
		showLoading();
		HttpHelper.requestWithModel(this, 1,
				"http://m.backend.example/reseller/commission/tags", params,
				new CommissionTagCallback(this), CommissionTag.class);
	}

	@Override
	public void onClick(View v) {
		// Each of the three headers shows its own corner, colours its own line red and the other
		// two with the line colour, and hides the other corners. It then resets spreadPage to 1
		// and sets countType before reloading both the count and the client list for the new
		// stage. clientPage keeps its current value.
		switch (v.getId()) {
		case R.id.ll_person_count_spread:
			spreadCorner.setVisibility(View.VISIBLE);
			extensionCorner.setVisibility(View.INVISIBLE);
			borrowedCorner.setVisibility(View.INVISIBLE);
			spreadLine.setBackgroundColor(getResources().getColor(R.color.red_color));
			extensionLine.setBackgroundColor(getResources().getColor(R.color.line_color));
			borrowedLine.setBackgroundColor(getResources().getColor(R.color.line_color));
			spreadPage = 1;
			countType = "spread_count";
			loadSpreadCount();
			loadClients();
			break;
		case R.id.ll_pro_extension_spread:
			spreadCorner.setVisibility(View.INVISIBLE);
			extensionCorner.setVisibility(View.VISIBLE);
			borrowedCorner.setVisibility(View.INVISIBLE);
			spreadLine.setBackgroundColor(getResources().getColor(R.color.line_color));
			extensionLine.setBackgroundColor(getResources().getColor(R.color.red_color));
			borrowedLine.setBackgroundColor(getResources().getColor(R.color.line_color));
			spreadPage = 1;
			countType = "acquire_count";
			loadSpreadCount();
			loadClients();
			break;
		case R.id.ll_pro_borrowed_spread:
			spreadCorner.setVisibility(View.INVISIBLE);
			extensionCorner.setVisibility(View.INVISIBLE);
			borrowedCorner.setVisibility(View.VISIBLE);
			spreadLine.setBackgroundColor(getResources().getColor(R.color.line_color));
			extensionLine.setBackgroundColor(getResources().getColor(R.color.line_color));
			borrowedLine.setBackgroundColor(getResources().getColor(R.color.red_color));
			spreadPage = 1;
			countType = "deal_count";
			loadSpreadCount();
			loadClients();
			break;
		}
	}

}
