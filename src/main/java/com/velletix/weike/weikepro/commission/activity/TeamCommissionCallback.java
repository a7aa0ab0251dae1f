/*
 * Fills the team income screen from a TeamCommissionData response: today's and total team
 * commission go into two text views, and the day list becomes a line chart on the activity's
 * lineChart. Chart labels and values come from two parallel arrays, days and nums, paired by
 * position. Both outcomes hide the loading indicator first. A failure draws the chart from empty
 * label and value lists in white, and a success draws it in red_color.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.velletix.weike.common.util.ChartUtils;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.TeamCommissionData;
import com.velletix.weike.weikepro.personalcenter.model.TeamCommissionData$Data;
import com.velletix.weike.weikepro.personalcenter.model.TeamCommissionData$Data$DataList;
import com.velletix.weikepro.R;

import java.util.ArrayList;

class TeamCommissionCallback implements ResultCallback {
  final TeamIncomeDetailActivity activity;

  TeamCommissionCallback(TeamIncomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int errorCode, String errorMsg) {
    activity.hideLoading();
    // draw an empty chart
    ArrayList<String> xVals = new ArrayList<String>();
    ArrayList<Entry> yVals = new ArrayList<Entry>();
    LineData lineData = ChartUtils.createLineData(xVals, yVals);
    ChartUtils.setupLineChart(activity, activity.lineChart, lineData, 
        android.R.color.white);
  }

  @Override
  public void onSuccess(Object result) {
    activity.hideLoading();
    if (result != null) {
      TeamCommissionData response = (TeamCommissionData) result;
      if (response == null || response.getData() == null) {
        return;
      }
      
      TeamCommissionData$Data temp1 = response.getData();
      
      // A null or empty figure shows as "0" rather than a blank view, and the same rule applies to
      // the total below.
      String todayVal = temp1.getToday_team_commission();
      if (TextUtils.isEmpty(todayVal)) {
        todayVal = "0";
      }
      String totalVal = temp1.getTotal_team_commission();
      if (TextUtils.isEmpty(totalVal)) {
        totalVal = "0";
      }
      
      TextView todayTextView = (TextView) activity.findViewById(R.id.income_detail_today_commission);
      todayTextView.setText(todayVal);
      
      TextView totalTextView = (TextView) activity.findViewById(R.id.income_detail_total_commission);
      totalTextView.setText(totalVal);
      
      // Both header figures are already set at this point, so a missing day list leaves them shown
      // and only skips the chart.
      if (temp1.getDay_list() == null) {
        return;
      } 
      TeamCommissionData$Data$DataList temp2 = temp1.getDay_list();
      if (temp2.getData() == null) {
        return;
      }
      
      ArrayList<String> xVals = new ArrayList<String>();
      String[] days = temp2.getData().getDay();
      if (days != null && days.length > 0) {
        for (String day : days) {
          // "year-month-day" becomes the label "month.day"
          String[] value = day.split("-");
          xVals.add(Integer.valueOf(value[1]) + "." + Integer.valueOf(value[2]));
        }
      }

      ArrayList<Entry> yVals = new ArrayList<Entry>();
      if (temp2.getData() != null) {
        String[] nums = temp2.getData().getNum();
        if (nums != null && nums.length > 0) {
          for (int i = 0; i < nums.length; ++ i) {
            // The value keeps its fractional part, so "12.9" plots as 12.9. Index i ties value i
            // to label i, so both arrays must list the same days in the same order.
            Entry entry = new Entry((float) Double.parseDouble(nums[i]), i);
            yVals.add(entry);
          }
        }
      }
      
      // When nums is missing, the chart is still drawn with its labels and no values.
      LineData lineData = ChartUtils.createLineData(xVals, yVals);
      ChartUtils.setupLineChart(activity, activity.lineChart, lineData, R.color.red_color);
    }
  }
}
