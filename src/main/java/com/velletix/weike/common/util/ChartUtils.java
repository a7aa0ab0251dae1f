package com.velletix.weike.common.util;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.c.e;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.m;
import com.github.mikephil.charting.data.n;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图(与 DataDetailActivity.buildLineData/setupChart 相同)
 */
public class ChartUtils {

    public static m createLineData(List<String> xVals, List<Entry> yVals) {
        n ds = new n(yVals, "");
        ds.d(1.75f);
        ds.b(3f);
        ds.l(Color.WHITE);
        ds.b(Color.WHITE);
        ds.c(Color.WHITE);
        ArrayList<n> dataSets = new ArrayList<n>();
        dataSets.add(ds);
        return new m(xVals, dataSets);
    }

    public static void setupLineChart(Activity activity, LineChart chart, LineData data, int color) {
        /***折线X轴***/
        com.github.mikephil.charting.c.j xAxis = chart.getXAxis();
        xAxis.a(com.github.mikephil.charting.c.k.BOTTOM);
        xAxis.a(Color.WHITE);
        xAxis.c(Color.WHITE);
        xAxis.e(0);

        /***右侧Y轴***/
        chart.getAxisRight().a(false);
        chart.getAxisRight().e(false);

        /***点击事件失效***/
        chart.setTouchEnabled(false);

        chart.setDrawBorders(false);//是否在折线图上添加边框
        chart.getXAxis().a(activity.getResources().getColor(android.R.color.transparent));

        // no description text
        chart.setDescription("");

        /**
         * 设置图例
         */
        com.github.mikephil.charting.c.c mLegend = chart.getLegend();

        mLegend.a(e.SQUARE);// 设置类型，矩形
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
        mLegend = chart.getLegend();
        mLegend.a(e.CIRCLE);//设置类型，圆形
        mLegend.a(6f);
        mLegend.c(Color.WHITE);
        // 动画
        chart.b(2500);
    }
}
