/*
 * Turns a commission statistics response into RevenueDetailsActivity's line chart and its two
 * earnings labels. Each outcome first hides the loading indicator. On failure the chart is still
 * redrawn, from empty label and value lists. On success the code walks the nested day-list data,
 * turns day strings into short axis labels and number strings into chart entries, then fills the
 * total and today commission texts.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.velletix.weike.common.util.ChartUtils;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.model.Commission;

import java.util.ArrayList;

class SpreadChartCallback implements ResultCallback {
    final RevenueDetailsActivity activity;

    SpreadChartCallback(RevenueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content) {
        activity.hideLoading();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        // Empty lists give a chart with no points, so no earlier data stays on screen after a
        // failed request.
        LineData lineData = ChartUtils.createLineData(xVals, yVals);
        ChartUtils.setupLineChart(activity, activity.chart, lineData, android.R.color.white);
    }

    @Override
    public void onSuccess(Object response) {
        activity.hideLoading();
        Commission leadCount = (Commission) response;
        Commission.Data rebateCount = leadCount.getData();

        // A missing data object skips both the chart and the labels, while a missing day list or
        // day data skips only the chart.
        if (rebateCount != null) {
            Commission.Data.DayList daylist = rebateCount.getDay_list();
            if (daylist != null) {
                Commission.Data.DayList.DayData dayData = daylist.getData();
                if (dayData != null) {
                    String[] days = dayData.getDay();
                    String[] nums = dayData.getNum();

                    ArrayList<String> xVals = new ArrayList<String>();
                    if (days != null && days.length > 0) {
                        for (String day : days) {
                            // The first five characters are dropped, the next two are the month,
                            // and the rest from index 3 on is the day. Integer.valueOf removes
                            // leading zeros, so month 03 and day 07 give the label 3.7.
                            String mm_dd = day.substring(5, day.length());
                            String mm = mm_dd.substring(0, 2);
                            String dd = mm_dd.substring(3, mm_dd.length());
                            xVals.add(Integer.valueOf(mm) + "." + Integer.valueOf(dd));
                        }
                    }

                    ArrayList<Entry> yVals = new ArrayList<Entry>();
                    if (nums != null && nums.length > 0) {
                        for (int i = 0; i < nums.length; i++) {
                            // Each number string is parsed as a float and paired with its array
                            // index, which the chart uses as the x position of the label at the
                            // same index.
                            float value = Float.valueOf(nums[i]);
                            yVals.add(new Entry(value, i));
                        }
                    }

                    LineData lineData = ChartUtils.createLineData(xVals, yVals);
                    ChartUtils.setupLineChart(activity, activity.chart, lineData, android.R.color.white);

                }
            }
            Commission.Data.Total total = rebateCount.getTotal();
            Commission.Data.Today today = rebateCount.getToday();
            // A missing total or today block passes null to setText, which shows that label as
            // empty.
            String totalCommission = total != null ? total.getCommission() : null;
            String todayCommission = today != null ? today.getCommission() : null;

            activity.totalEarningsText.setText(totalCommission);
            activity.todayEarningsText.setText(todayCommission);
        }
    }
}
