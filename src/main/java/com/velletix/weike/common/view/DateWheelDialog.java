/*
 * A modal dialog in which the user picks a year and month, plus a day in the day mode, from
 * scrolling wheels, and gets them back as plain number strings. onCreate calls initView, which
 * inflates the layout and fills the year and month wheels. In the day mode it also fills the day
 * wheel, and onChanged refills that wheel whenever the year or month moves, so its length fits
 * that month. The confirm button strips the 年, 月 and 日 suffixes from the current entries, passes
 * them to the DatePickListener and dismisses the dialog. The back key and outside touches never
 * close it.
 */
package com.velletix.weike.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.view.wheel.OnWheelChangedListener;
import com.velletix.weike.common.view.wheel.WheelArrayAdapter;
import com.velletix.weike.common.view.wheel.WheelView;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class DateWheelDialog extends Dialog implements View.OnClickListener,
OnWheelChangedListener {
	
	/**
	 * Shows only the year and month wheels; onDateSelected then receives null for the day.
	 */
	public static final int TYPE_YEAR_MONTH = 1;
	/**
	 * Adds the day wheel, whose length is rebuilt from the selected year and month.
	 */
	public static final int TYPE_YEAR_MONTH_DAY = 2;

	private WheelView yearWheel, monthWheel, dayWheel;
	private String[] years;
	private String[] months;
	/**
	 * Holds the labels the day wheel currently shows; it stays null in the year and month mode.
	 */
	private String[] days;
	
	private Context context;
	private int type;
	private DatePickListener listener;
	
	public DateWheelDialog(Context context, int type, DatePickListener listener) {
		super(context, R.style.cart_dialog);
		this.context = context;
		this.type = type;
		this.listener = listener;
	}

	private void populateYears() {
		int currentYear = DateUtils.getCurrentYear();
		List<String> yearList = new ArrayList<String>();
		// Ten entries, from the current year minus 5 through the current year plus 4; index 5 is
		// the current year.
		for (int i = currentYear - 5; i < currentYear + 5; i++) {
			// The 年 suffix is shown to the user and stripped again before parsing in populateDays
			// and onClick.
			yearList.add(i + "年");
		}
		years = new String[yearList.size()];
		for (int i = 0; i < yearList.size(); i++) {
			years[i] = yearList.get(i);
		}

		WheelArrayAdapter<String> adapter = new WheelArrayAdapter<String>(years);
		yearWheel.setAdapter(adapter);
	}

	private void populateMonths() {
		// Each label must still parse as an integer once 月 is removed, since populateDays and
		// onClick both depend on that.
		months = context.getResources()
				.getStringArray(R.array.month);

		WheelArrayAdapter<String> adapter = new WheelArrayAdapter<String>(
				months);
		monthWheel.setAdapter(adapter);
	}

	private void populateDays() {
		// Reads the current positions of the year and month wheels, so both adapters must already
		// be set; initView fills them before calling this.
		String year = years[yearWheel.getCurrentItem()];
		year = year.replace("年", "");
		String month = months[monthWheel.getCurrentItem()];
		month = month.replace("月", "");

		// The parsed month minus one is passed, e.g. 3月 becomes 2; if the result is 30, the labels
		// run from 1日 to 30日.
		int maxDay = DateUtils.getMaxDayOfMonth(Integer.parseInt(year), Integer.parseInt(month) - 1);
		String dayList[] = new String[maxDay];
		for (int i = 0; i < maxDay; i++) {
			dayList[i] = (i + 1) + "日";
		}
		// days is replaced together with the wheel's adapter, so onClick indexes the same array
		// the wheel shows.
		days = dayList;
		WheelArrayAdapter<String> adapter = new WheelArrayAdapter<String>(dayList);
		dayWheel.setAdapter(adapter);
	}

	/**
	 * Runs from onCreate; the year and month must be filled before populateDays, which reads their
	 * current items.
	 */
	public void initView() {
		View root = LayoutInflater.from(context).inflate(R.layout.layout_wheelview_dialog, null);
		setContentView(root);

		yearWheel = (WheelView) root.findViewById(R.id.wheel_view_year);
		yearWheel.addChangingListener(this);
		yearWheel.setVisibleItems(5);

		monthWheel = (WheelView) root.findViewById(R.id.wheel_view_month);
		monthWheel.addChangingListener(this);
		monthWheel.setVisibleItems(5);

		populateYears();
		populateMonths();

		/** 日数 */
		if (type == TYPE_YEAR_MONTH_DAY) {
			dayWheel = (WheelView) root.findViewById(R.id.wheel_view_day);
			dayWheel.setVisibility(View.VISIBLE);
			dayWheel.addChangingListener(this);
			dayWheel.setVisibleItems(5);
			populateDays();
		}

		((TextView) root.findViewById(R.id.wheelview_cancel)).setOnClickListener(this);
		((TextView) root.findViewById(R.id.wheelview_sure)).setOnClickListener(this);

		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// The window is 300dp wide with the day wheel and 260dp wide without it; the height is
		// 346dp in both modes.
		if (type == TYPE_YEAR_MONTH_DAY) {
			int width = AppManager.dpToPx(context, 300);
			lp.width = width;
		} else {
			int width = AppManager.dpToPx(context, 260);
			lp.width = width;
		}
		int height = AppManager.dpToPx(context, 346);
		lp.height = height;

		window.setAttributes(lp);

		setCanceledOnTouchOutside(false); // 点击外部Dialog不消失
	}
	
	public void setOnDateSelectedListener(DatePickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Only the day mode rebuilds anything, and only for a change on the year or month wheel,
		// which keeps the day count in step with the month.
		if (type == TYPE_YEAR_MONTH_DAY) {
			if (wheel == yearWheel)
				populateDays();
			else if (wheel == monthWheel)
				populateDays();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wheelview_cancel:
			dismiss();
			break;
		case R.id.wheelview_sure:
			if (type == TYPE_YEAR_MONTH) {
				String year = years[yearWheel.getCurrentItem()];
				year = year.replace("年", "");
				String month = months[monthWheel.getCurrentItem()];
				month = month.replace("月", "");
				// The year and month mode passes null as the day.
				listener.onDateSelected(year, month, null);
			} else if (type == TYPE_YEAR_MONTH_DAY) {
				String year = years[yearWheel.getCurrentItem()];
				year = year.replace("年", "");
				String month = months[monthWheel.getCurrentItem()];
				month = month.replace("月", "");
				// Indexes days, the array that populateDays handed to the day wheel's adapter.
				String day = days[dayWheel.getCurrentItem()];
				day = day.replace("日", "");
				listener.onDateSelected(year, month, day);
			}
			dismiss();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		initView();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key leaves cancel and confirm as the only ways to close the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
