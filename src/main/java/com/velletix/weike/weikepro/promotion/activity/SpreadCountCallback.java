/*
 * Renders a Commission result on SpreadDetailActivity as a line chart of daily counts plus three
 * labels, each pairing a total with today's figure. The loading indicator is hidden on both
 * outcomes. On success each nested level (data, day_list, its data) is checked for null, so a
 * missing chart still lets the labels update. As in ClientsCountCallback, day strings become
 * month.day labels and num strings become entries by index before ChartUtils draws them on
 * activity.chart.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ChartUtils;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.model.Commission;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

class SpreadCountCallback implements ResultCallback {
    private final SpreadDetailActivity activity;

    SpreadCountCallback(SpreadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        Commission ret = (Commission) result;
        Commission.Data data = ret.getData();
        if (data != null) {
            Commission.Data.DayList dayList = data.getDay_list();
            if (dayList != null) {
                Commission.Data.DayList.DayData dayData = dayList.getData();
                if (dayData != null) {
                    String[] day = dayData.getDay();
                    String[] num = dayData.getNum();
                    List<String> xVals = new ArrayList<String>();
                    // Each day is taken as yyyy-MM-dd. Five leading characters are dropped, and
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
                    List<Entry> yVals = new ArrayList<Entry>();
                    if (num != null && num.length > 0) {
                        int length = num.length;
                        for (int i = 0; i < length; i++) {
                            // The index i ties each parsed count to the label at the same position
                            // in xVals.
                            yVals.add(new Entry(Float.valueOf(num[i]), i));
                        }
                    }
                    //显示折线形象图
                    LineData lineData = ChartUtils.createLineData(xVals, yVals);
                    ChartUtils.setupLineChart(activity, activity.chart, lineData, android.R.color.white);
                }
            }
            Commission.Data.Total total = data.getTotal();
            Commission.Data.Today today = data.getToday();
            // The empty defaults keep the span ranges valid when total or today is missing. With
            // no total, the default-style span covers 0 to 0 and the whole text is red; with no
            // today, the red span is empty.
            String total_spread = "";
            String total_promote = "";
            String total_borrow = "";
            if (total != null) {
                total_spread = total.getSpread_count();
                // The promote label uses the acquire count and the borrow label the deal count;
                // today's values follow the same pairing.
                total_promote = total.getAcquire_count();
                total_borrow = total.getDeal_count();
            }
            String today_spread = "";
            String today_promote = "";
            String today_borrow = "";
            if (today != null) {
                // Today's figure follows the total in parentheses, so a total of 12 and today's 3
                // give 12(3).
                today_spread = "(" + today.getSpread_count() + ")";
                today_promote = "(" + today.getAcquire_count() + ")";
                today_borrow = "(" + today.getDeal_count() + ")";
            }
            //自定义样式 分为两半，一半是总数，样式为常规，一半是查询数，样式为红色
            SpannableString style = new SpannableString(total_spread + today_spread);
            // Continuing the example, the default style covers characters 0 to 2 ("12") and the
            // red style 2 to 5 ("(3)"). The same split is repeated for the other two labels.
            style.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.default_text_style), 0, total_spread.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.red_text_style), total_spread.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.proCountText.setText(style);
            style = new SpannableString(total_promote + today_promote);
            style.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.default_text_style), 0, total_promote.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.red_text_style), total_promote.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.extensionCountText.setText(style);
            style = new SpannableString(total_borrow + today_borrow);
            style.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.default_text_style), 0, total_borrow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.red_text_style), total_borrow.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.borrowedCountText.setText(style);
        }
    }
}
