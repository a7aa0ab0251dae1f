package com.velletix.weike.common.view;

/**
 * DateWheelDialog calls this on confirm. The parts are digits without 年/月/日; day is null for
 * the year/month type.
 */
public interface DatePickListener {
	void onDateSelected(String year, String month, String day);
}
