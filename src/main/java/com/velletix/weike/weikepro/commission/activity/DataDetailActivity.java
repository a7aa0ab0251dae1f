/*
 * Shows a personal or team earnings page with a line chart and a paged detail list. onCreate must
 * call initDates before initViews. initDates fixes a window from two days before today to seven
 * days after it and reads the int "from" extra. initViews uses that value to choose the summary
 * request, the title and the type, and the summary goes to DataDetailResponseCallback.
 * loadDetailPage sends the type, the window and the page to the detail request through
 * DataDetailListCallback.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.a.a.a.au;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.commission.adapter.CommissionAdapter;
import com.velletix.weike.weikepro.commission.model.CommissionData;
import com.velletix.weikepro.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DataDetailActivity extends BaseActivity{
	LineChart chart ;
	CommissionAdapter adapter;
	PullToRefreshLayout refreshLayout;
	private String startTime;
	private String endTime;
	/**
	 * Overwritten by initDates from the intent; initViews acts only on the values 1 and 2.
	 */
	private int from = 1;//跳转源（1我的收益详情，2团队收益详情）
	/**
	 * Sent by loadDetailPage as a string; this class never changes it after the initial 1.
	 */
	int page = 1;
	/**
	 * Empty until initViews sets it to person or team; loadDetailPage sends it as is.
	 */
	String type="";
	
	/**
	 * Wraps the entries in one white data set with an empty label and pairs it with years as the x
	 * labels.
	 */
	final LineData buildLineData(ArrayList<String> years,ArrayList<Entry> entries){
    	LineDataSet ds =new LineDataSet(entries,""); 
		ds.setLineWidth(1.75f); 
		ds.setCircleSize(3f);
		ds.setColor(Color.WHITE);
		ds.setCircleColor(Color.WHITE);
		ds.setHighLightColor(Color.WHITE);
		ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>(); 
		dataSets.add(ds);
		LineData data = new LineData(years, dataSets);
		return data;
    }
    
    /**
     * Hides the right axis and turns off touch, drag, scale and pinch. It paints the background
     * red, sets the data and animates along x over 2500 milliseconds. The legend ends up as 6-unit
     * white circles because the form set after setData replaces the square one.
     */
    final void setupChart(LineChart chart, LineData data, int color) {
    	/***折线X轴***/
    	XAxis xAxis = chart.getXAxis();
    	xAxis.setPosition(XAxisPosition.BOTTOM);
    	xAxis.setGridColor(Color.WHITE);
    	xAxis.setTextColor(Color.WHITE);
    	// 0 means every x label is drawn and none is skipped.
    	xAxis.setLabelsToSkip(0);
    	
    	/***右侧Y轴***/
    	chart.getAxisRight().setEnabled(false);
    	chart.getAxisRight().setDrawGridLines(false);
    	
    	/***点击事件失效***/
    	chart.setTouchEnabled(false);
    	
		chart.setDrawBorders(false);//是否在折线图上添加边框
		chart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
		
		// no description text
		chart.setDescription("");

		/**
		 * 设置图例
		 */
		Legend mLegend = chart.getLegend();
		
		mLegend.setForm(LegendForm.SQUARE);// 设置类型，矩形
		chart.setNoDataTextDescription("You need to provide data for the chart.");
		chart.setDrawGridBackground(false);//设置格网线
		chart.setGridBackgroundColor(getResources().getColor(R.color.red_color));
		chart.setBackgroundColor(getResources().getColor(R.color.red_color));
		chart.setTouchEnabled(false);
		chart.setDragEnabled(false);
		chart.setScaleEnabled(false);
		chart.setPinchZoom(false);
		//填充数据
		chart.setData(data);
		mLegend = chart.getLegend();
		mLegend.setForm(LegendForm.CIRCLE);//设置类型，圆形
		mLegend.setFormSize(6f);
		mLegend.setTextColor(Color.WHITE);
		// 动画
		chart.animateX(2500);

	}
    
    private void initViews(){
    	setLeftText(getString(R.string.back));
    	chart = (LineChart) findViewById(R.id.income_linechart);
    	refreshLayout = (PullToRefreshLayout) findViewById(R.id.plv_commission);
    	refreshLayout.setOnRefreshListener(new DataDetailRefreshListener(DataDetailActivity.this));
    	refreshLayout.setOnLoadMoreListener(new DataDetailLoadMoreListener(DataDetailActivity.this));
    	adapter = new CommissionAdapter();
    	refreshLayout.setAdapter(adapter);
    	//收益详情URL
    	String detailUrl = "";
    	// Sets the url, title and type together, so the summary and the detail list cover the same
    	// scope.
    	if(from == 1){//个人收益详情
    		detailUrl = "http://m.shop.example/reseller/commission/person-commission";
    		setTitle(getString(R.string.personal_income_details));
    		type = "person";
    	}
    	else if(from == 2){//团队收益详情
    		detailUrl = "http://m.shop.example/reseller/commission/team-commission";
    		setTitle(getString(R.string.team_income_details));
    		type = "team";
    	}
    	loadCommission(detailUrl);
    }
    
    /***获得开始时间和结束时间**/
    private void initDates(){
    	// Example: two days are taken from today to give the start day, and nine added to that
    	// give today plus seven. Both days get a midnight time appended.
    	Calendar cal=Calendar.getInstance();  
    	cal.add(Calendar.DATE, -2);
    	SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd");
    	startTime = fmt.format(cal.getTime());
    	startTime +=" 00:00:00";
    	cal.add(Calendar.DATE, 9);
    	endTime = fmt.format(cal.getTime());
    	endTime +=" 00:00:00";
    	from = getIntent().getIntExtra("from", 0);
    }

    /***
     * 获得收益详情数据
     */
    private void loadCommission(String url){
    	showLoading();
    	// Unlike the other requests in this class, no model class is passed here.
    	HttpHelper.requestWithModel(DataDetailActivity.this,1, url, null, new DataDetailResponseCallback(this));
    }
    
    /***加载明细**/
    final void loadDetailPage(){
    	// Reads fields set by initDates and initViews, so it is only meaningful after onCreate has
    	// run both.
    	au params = new au();
		params.a("type", type);
    	params.a("start_time", startTime);
    	params.a("end_time", endTime);
    	params.a("page", ""+page);
    	HttpHelper.requestWithModel(this, 1, "http://m.shop.example/reseller/commission/commission-detail",params, new DataDetailListCallback(DataDetailActivity.this),CommissionData.class);
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_data_detail);
		initDates();
		initViews();
		//主动刷新发起请求
		refreshLayout.refresh();
	}
}
