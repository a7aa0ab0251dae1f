/*
 * Parses the summary response for DataDetailActivity by hand from a JSON string. It fills the
 * today and total commission text views and builds the line chart from the daily series. Keys are
 * built from the activity's type, so a type of team reads today_team_commission and
 * total_team_commission. A null state, data, day_list or inner data value ends the method early,
 * and any parse error is printed and dropped.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weikepro.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class DataDetailResponseCallback implements ResultCallback {

    final DataDetailActivity activity;

    DataDetailResponseCallback(DataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        // Hidden before parsing so that an early return or exception below cannot leave the
        // indicator showing.
        activity.hideLoading();
        try {
            String result = (String) obj;
            if (!TextUtils.isEmpty(result)) {
                if (JsonValidator.isJson(result)) {
                    JSONObject object = new JSONObject(result);
                    if (object.isNull("state")) {
                        return;
                    }
                    JSONObject state = object.optJSONObject("state");
                    int code = state.optInt("code");
                    // Any state code other than 10200 stops here, leaving the text views and chart
                    // as they were.
                    if (code != 10200 || object.isNull("data")) {
                        return;
                    }
                    JSONObject data = object.optJSONObject("data");
                    TextView currentCommissionTextView = (TextView) activity.findViewById(R.id.income_detail_today_commission);
                    // optInt yields 0 when the key is absent or not numeric, so the view then
                    // shows 0; fractional amounts are cut to whole numbers.
                    int todayCommission = data.optInt("today_" + activity.type + "_commission");
                    currentCommissionTextView.setText(String.valueOf(todayCommission));
                    TextView totalCommissionTextView = (TextView) activity.findViewById(R.id.income_detail_total_commission);
                    int totalCommission = data.optInt("total_" + activity.type + "_commission");
                    totalCommissionTextView.setText(String.valueOf(totalCommission));
                    if (data.isNull("day_list")) {
                        return;
                    }
                    JSONObject dayList = data.optJSONObject("day_list");
                    if (dayList.isNull("data")) {
                        return;
                    }
                    JSONObject dayInfo = dayList.optJSONObject("data");
                    ArrayList<String> xVals = new ArrayList<String>();

                    if (!dayInfo.isNull("day")) {
                        JSONArray dayArray = dayInfo.optJSONArray("day");
                        if (dayArray != null && dayArray.length() > 0) {
                            for (int i = 0; i < dayArray.length(); i++) {
                                String day = dayArray.optString(i);
                                String[] dateStr = day.split("-");
                                // Turns a YYYY-MM-DD string into month.day without leading zeros;
                                // month 03 and day 05 give the label 3.5. A string with fewer than
                                // three parts throws, and the catch below drops the rest of the
                                // update.
                                xVals.add(Integer.valueOf(dateStr[1]) + "." + Integer.valueOf(dateStr[2]));
                            }
                        }
                    }

                    ArrayList<Entry> vals1 = new ArrayList<Entry>();
                    if (!dayInfo.isNull("num")) {
                        JSONArray incomeArray = dayInfo.optJSONArray("num");
                        if (incomeArray != null && incomeArray.length() > 0) {
                            for (int i = 0; i < incomeArray.length(); i++) {
                                long value = incomeArray.optLong(i);
                                // Each value is placed at x index i, so the i-th number pairs with
                                // the i-th day label when both arrays have the same length.
                                vals1.add(new Entry(value, i));
                            }
                        }
                    }

                    // The chart is built and styled by the activity's own helpers, with the red
                    // color resource for the line.
                    LineData data1 = activity.buildLineData(xVals, vals1);
                    activity.setupChart(activity.chart, data1, R.color.red_color);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
