/*
 * Builds single-series white line chart data and styles a LineChart to match: bottom X axis, no
 * right Y axis, no touch, drag or zoom, red background, circle legend, then a 2500 ms X animation.
 * The output of createLineData is meant to be passed to setupLineChart, which attaches it with
 * setData.
 */
package com.velletix.weike.common.util;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图(与 DataDetailActivity.buildLineData/setupChart 相同)
 */
public class ChartUtils {

    public static LineData createLineData(List<String> xVals, List<Entry> yVals) {
        // Empty label, so the legend entry has no text.
        LineDataSet ds = new LineDataSet(yVals, "");
        ds.setLineWidth(1.75f);
        ds.setCircleSize(3f);
        ds.setColor(Color.WHITE);
        ds.setCircleColor(Color.WHITE);
        ds.setHighLightColor(Color.WHITE);
        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        dataSets.add(ds);
        return new LineData(xVals, dataSets);
    }

    public static void setupLineChart(Activity activity, LineChart chart, LineData data, int color) {
        /***折线X轴***/
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        // 0 skips no labels, so every X value gets a label.
        xAxis.setLabelsToSkip(0);

        /***右侧Y轴***/
        chart.getAxisRight().setEnabled(false);
        chart.getAxisRight().setDrawGridLines(false);

        /***点击事件失效***/
        chart.setTouchEnabled(false);

        chart.setDrawBorders(false);//是否在折线图上添加边框
        // This later call overrides the white grid color set above, so the X grid lines end up
        // transparent.
        chart.getXAxis().setGridColor(activity.getResources().getColor(android.R.color.transparent));

        // no description text
        chart.setDescription("");

        /**
         * 设置图例
         */
        Legend mLegend = chart.getLegend();

        // This square form is replaced by the circle form set after setData, which is the one that
        // stays.
        mLegend.setForm(LegendForm.SQUARE);// 设置类型，矩形
        chart.setNoDataTextDescription("You need to provide data for the chart.");
        chart.setDrawGridBackground(false);//设置格网线
        chart.setGridBackgroundColor(activity.getResources().getColor(R.color.red_color));
        chart.setBackgroundColor(activity.getResources().getColor(R.color.red_color));
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        //填充数据
        chart.setData(data);
        // The legend is fetched again after setData and styled last, so these settings are the
        // final ones.
        mLegend = chart.getLegend();
        mLegend.setForm(LegendForm.CIRCLE);//设置类型，圆形
        mLegend.setFormSize(6f);
        mLegend.setTextColor(Color.WHITE);
        // 动画
        chart.animateX(2500);
    }
}
