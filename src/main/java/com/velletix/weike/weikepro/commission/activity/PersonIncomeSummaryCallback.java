/*
 * Fills the personal income summary on PersonIncomeDetailActivity from a typed model: the today
 * and total commission texts and a line chart of daily amounts. On failure it still sets up the
 * chart, using empty data and a white color resource. An empty commission string is shown as 0.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.velletix.weike.common.util.ChartUtils;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.PersonCommissionData;
import com.velletix.weikepro.R;

import java.util.ArrayList;

class PersonIncomeSummaryCallback implements ResultCallback {

    final PersonIncomeDetailActivity activity;

    PersonIncomeSummaryCallback(PersonIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideLoading();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> vals1 = new ArrayList<Entry>();
        // Empty label and entry lists give the chart a data object with no points instead of
        // leaving it without data.
        LineData data = ChartUtils.createLineData(xVals, vals1);
        ChartUtils.setupLineChart(activity, activity.chart, data, android.R.color.white);
    }

    @Override
    public void onSuccess(Object obj) {
        activity.hideLoading();
        if (obj != null) {
            PersonCommissionData personCommissionData = (PersonCommissionData) obj;
            if (personCommissionData != null && personCommissionData.getData() != null) {
                PersonCommissionData.Data data = personCommissionData.getData();
                // Null or empty values display as 0; any other string is shown exactly as sent,
                // with no number formatting.
                String todayCommission = TextUtils.isEmpty(data.getToday_person_commission()) ? "0" : data.getToday_person_commission();
                String totalCommission = TextUtils.isEmpty(data.getTotal_person_commission()) ? "0" : data.getTotal_person_commission();
                TextView currentCommissionTextView = (TextView) activity.findViewById(R.id.income_detail_today_commission);
                currentCommissionTextView.setText(todayCommission);
                TextView totalCommissionTextView = (TextView) activity.findViewById(R.id.income_detail_total_commission);
                totalCommissionTextView.setText(totalCommission);
                if (data.getDay_list() != null) {
                    PersonCommissionData.Data.DataList dataList = data.getDay_list();
                    if (dataList.getData() != null) {
                        ArrayList<String> xVals = new ArrayList<String>();
                        String[] daysArray = dataList.getData().getDay();
                        if (daysArray != null && daysArray.length > 0) {
                            for (String day : daysArray) {
                                String[] dateStr = day.split("-");
                                // Converts each YYYY-MM-DD day into a month.day label without
                                // leading zeros, so month 11 and day 02 give 11.2. A day with
                                // fewer than three parts or non-numeric parts throws, and this
                                // method does not catch it.
                                xVals.add(Integer.valueOf(dateStr[1]) + "." + Integer.valueOf(dateStr[2]));
                            }
                        }
                        ArrayList<Entry> vals1 = new ArrayList<Entry>();
                        if (dataList.getData() != null) {
                            String[] incomeArray = dataList.getData().getNum();
                            if (incomeArray != null && incomeArray.length > 0) {
                                for (int i = 0; i < incomeArray.length; i++) {
                                    // Amounts arrive as strings; each is parsed as a double,
                                    // narrowed to float and placed at x index i to pair with the
                                    // i-th day label. A non-numeric string throws
                                    // NumberFormatException.
                                    double incomeDouble = Double.parseDouble(incomeArray[i]);
                                    vals1.add(new Entry((float) incomeDouble, i));
                                }
                            }
                        }
                        LineData data1 = ChartUtils.createLineData(xVals, vals1);
                        // Uses the red color resource for the line here, versus white on the
                        // failure path.
                        ChartUtils.setupLineChart(activity, activity.chart, data1, R.color.red_color);
                    }
                }
            }
        }
    }

}
