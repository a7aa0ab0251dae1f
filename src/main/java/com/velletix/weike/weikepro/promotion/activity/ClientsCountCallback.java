/*
 * Turns a ClientsCount result into a line chart and two count labels on SpreadCommonActivity. On
 * success, with state code 10200 and non-null data, each day string becomes a month.day x label
 * and each num string becomes a chart entry at the same index. ChartUtils then builds the chart on
 * activity.lineChart. On failure the same chart call runs with empty lists, so the chart is drawn
 * with no points.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.velletix.weike.common.model.State;
import com.velletix.weike.common.util.ChartUtils;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.model.ClientsCount;

import java.util.ArrayList;
import java.util.List;

class ClientsCountCallback implements ResultCallback {
    private final SpreadCommonActivity activity;

    ClientsCountCallback(SpreadCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Empty lists still go through ChartUtils, so a failed request sets the chart up with no
        // data.
        List<String> xVals = new ArrayList<>();
        List<Entry> yVals = new ArrayList<>();
        //显示折线形象图
        LineData lineData = ChartUtils.createLineData(xVals, yVals);
        ChartUtils.setupLineChart(activity, activity.lineChart, lineData, android.R.color.white);
    }

    @Override
    public void onSuccess(Object result) {
        ClientsCount ret = (ClientsCount) result;
        State state = ret.getState();
        ClientsCount.Data data = ret.getData();
        // Any other state code, or missing data, leaves the chart and both labels as they were.
        if (state.getCode() == 10200 && data != null) {
            if (data != null) {
                ClientsCount.Data.Chart chart = data.getChart();
                String[] day = chart.getDay();
                String[] num = chart.getNum();
                List<String> xVals = new ArrayList<>();
                // Each day is taken as yyyy-MM-dd. The first five characters are dropped, and
                // month and day are parsed as integers, which strips leading zeros.
                if (day != null && day.length > 0) {
                    //格式化前面四位年份
                    for (String date : day) {
                        //05-15 ==》 5.15
                        date = date.substring(5, date.length());
                        //把月处理为整数
                        int a = Integer.valueOf(date.substring(0, 2));
                        //把日处理为整数
                        int b = Integer.valueOf(date.substring(3, date.length()));
                        //合并为新格式
                        date = String.valueOf(a) + "." + String.valueOf(b);
                        xVals.add(date);
                    }
                }
                List<Entry> yVals = new ArrayList<>();
                if (num != null && num.length > 0) {
                    int length = num.length;
                    for (int i = 0; i < length; i++) {
                        // The index i is the second argument, so the i-th count lines up with the
                        // i-th label in xVals. A non-numeric string makes Float.valueOf throw
                        // NumberFormatException.
                        yVals.add(new Entry(Float.valueOf(num[i]), i));
                    }
                }
                //显示折线形象图
                LineData lineData = ChartUtils.createLineData(xVals, yVals);
                ChartUtils.setupLineChart(activity, activity.lineChart, lineData, android.R.color.white);
            }
            activity.numOneText.setText(data.getTotal());
            activity.numTwoText.setText(data.getToday());
        }
    }
}
