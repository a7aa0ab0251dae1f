/*
 * Popup for choosing a time range, either from four presets or from a custom start date and end
 * date. A tap on a date field opens a DateWheelDialog. Its StartDateSetListener or
 * EndDateSetListener then writes the package-visible startTime or endTime and the matching text
 * view. Commit checks the custom range before reporting it. Every path that succeeds reports a
 * start string and an end string to the listener set through setOnTimeRangeListener and then
 * closes the popup, so that listener has to be set before use.
 */
package com.velletix.weike.organization.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.DateWheelDialog;
import com.velletix.weikepro.R;

public class SelectTimePopup extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private TextView todayTab;
    private TextView thisWeekTab;
    private TextView currentMonthTab;
    private TextView threeMonthTab;
    /**
     * These views are package-visible so the date listeners can show the picked date on them as
     * year-month-day text.
     */
    TextView startTimeView;
    TextView endTimeView;
    private TextView commitView;

    private TimeRangeListener listener;
    private Context context;
    /**
     * startTime holds the date plus 00:00:00 and endTime holds the date plus 23:59:59. Both stay
     * null until a date is picked, which commit treats as empty.
     */
    String startTime;
    String endTime;

    @SuppressLint("InflateParams")
    public SelectTimePopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_select_time_pop, null);

        todayTab = (TextView) contentView.findViewById(R.id.tv_today);
        todayTab.setOnClickListener(this);

        thisWeekTab = (TextView) contentView.findViewById(R.id.tv_this_week);
        thisWeekTab.setOnClickListener(this);

        currentMonthTab = (TextView) contentView.findViewById(R.id.tv_current_month);
        currentMonthTab.setOnClickListener(this);

        threeMonthTab = (TextView) contentView.findViewById(R.id.tv_three_month);
        threeMonthTab.setOnClickListener(this);

        startTimeView = (TextView) contentView.findViewById(R.id.et_start_time);
        startTimeView.setOnClickListener(this);

        endTimeView = (TextView) contentView.findViewById(R.id.et_end_time);
        endTimeView.setOnClickListener(this);

        commitView = (TextView) contentView.findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    public void setOnTimeRangeListener(TimeRangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.et_start_time:
            new DateWheelDialog(context, 2, new StartDateSetListener(this)).show();
            break;
        case R.id.et_end_time:
            new DateWheelDialog(context, 2, new EndDateSetListener(this)).show();
            break;
        case R.id.tv_commit:
            // The checks run in order: empty start, then empty end, then ordering. The ordering
            // check compares the date-only text in the views, not the stored times.
            if (TextUtils.isEmpty(startTime)) {
                ToastUtil.show("开始时间不能为空");
            } else if (TextUtils.isEmpty(endTime)) {
                ToastUtil.show("结束时间不能为空");
            } else if (!DateUtils.isNotAfter(startTimeView.getText().toString(), endTimeView.getText().toString())) {
                ToastUtil.show("开始时间不能大于结束时间");
            } else {
                listener.onTimeRangeSelected(startTime, endTime);
                dismiss();
            }
            break;
        case R.id.tv_today:
            // For today, the current date in SDF_DATE format is used twice, as midnight for the
            // start and as 23:59:59 for the end.
            String start1 = DateUtils.formatNow(DateUtils.SDF_DATE) + " 00:00:00";
            String end1 = DateUtils.formatNow(DateUtils.SDF_DATE) + " 23:59:59";
            listener.onTimeRangeSelected(start1, end1);
            dismiss();
            break;
        case R.id.tv_this_week:
            // For this week, the range runs from midnight on the first day of the week up to the
            // current moment from DateUtils.getNow.
            String start2 = DateUtils.getFirstDayOfWeek() + " 00:00:00";
            String end2 = DateUtils.getNow();
            listener.onTimeRangeSelected(start2, end2);
            dismiss();
            break;
        case R.id.tv_current_month:
            // The current-month range follows the same pattern, from midnight on the first day of
            // this month up to the current moment.
            String start3 = DateUtils.getFirstDayOfCurrentMonth() + " 00:00:00";
            String end3 = DateUtils.getNow();
            listener.onTimeRangeSelected(start3, end3);
            dismiss();
            break;
        case R.id.tv_three_month:
            // The start comes from DateUtils with 2 as the month count, and the end is the current
            // moment.
            String start4 = DateUtils.getFirstDayOfMonthMonthsAgo(2);
            String end4 = DateUtils.getNow();
            listener.onTimeRangeSelected(start4, end4);
            dismiss();
            break;
        default:
            break;
        }
    }

}
