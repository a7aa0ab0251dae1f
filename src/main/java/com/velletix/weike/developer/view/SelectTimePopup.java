/*
 * Offers preset date ranges and a custom start/end pair, and reports the chosen range as two
 * strings. Each of the four preset options builds its range on the spot, passes it to the listener
 * and dismisses the popup. The start and end fields open a date wheel. Its StartTimeListener or
 * EndTimeListener writes into this popup's package-visible startTime, endTime and their views.
 * Commit then checks that both are filled and in order before passing them on. The listener from
 * setListener is used without a null check, so it must be set before any option is tapped.
 */
package com.velletix.weike.developer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.DateWheelDialog;
import com.velletix.weikepro.R;

/**
 * 周期选择POP
 */
public class SelectTimePopup extends PopupWindow implements View.OnClickListener {
    private View                 contentView;
    private TextView             todayView;
    private TextView             thisWeekView;
    private TextView             currentMonthView;
    private TextView             threeMonthView;
    TextView startTimeView;
    TextView endTimeView;
    private TextView commitView;
    private Context context;
    private OnTimeRangeSelectedListener listener;
    /**
     * Custom range values. Only the date-picker listeners fill them, they are kept for the life of
     * this popup, and the presets never touch them.
     */
    String startTime;
    String endTime;

    @SuppressLint("InflateParams")
    public SelectTimePopup(Context context) {
        super(context);
        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_select_time_pop, null);
        todayView = (TextView) contentView.findViewById(R.id.tv_today);
        todayView.setOnClickListener(this);
        thisWeekView = (TextView) contentView.findViewById(R.id.tv_this_week);
        thisWeekView.setOnClickListener(this);
        currentMonthView = (TextView) contentView.findViewById(R.id.tv_current_month);
        currentMonthView.setOnClickListener(this);
        threeMonthView = (TextView) contentView.findViewById(R.id.tv_three_month);
        threeMonthView.setOnClickListener(this);
        startTimeView = (TextView) contentView.findViewById(R.id.et_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = (TextView) contentView.findViewById(R.id.et_end_time);
        endTimeView.setOnClickListener(this);
        commitView = (TextView) contentView.findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setListener(OnTimeRangeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // These locals shadow the fields and serve only the preset branches.
        String startTime;
        String endTime;
        switch (view.getId()) {
            case R.id.tv_today:
                // Today runs from midnight to 23:59:59 of the current date.
                startTime = DateUtils.formatNow(DateUtils.SDF_DATE) + " 00:00:00";
                endTime = DateUtils.formatNow(DateUtils.SDF_DATE) + " 23:59:59";
                listener.onRangeSelected(startTime, endTime);
                dismiss();
                break;
            case R.id.tv_this_week:
                startTime = DateUtils.getFirstDayOfWeek() + " 00:00:00";
                // The week and month ranges end at the current moment, not at the end of the
                // period.
                endTime = DateUtils.getNow();
                listener.onRangeSelected(startTime, endTime);
                dismiss();
                break;
            case R.id.tv_current_month:
                startTime = DateUtils.getFirstDayOfCurrentMonth() + " 00:00:00";
                endTime = DateUtils.getNow();
                listener.onRangeSelected(startTime, endTime);
                dismiss();
                break;
            case R.id.tv_three_month:
                // Unlike the other presets, no time of day is appended here. The string goes to
                // the listener exactly as DateUtils returns it.
                startTime = DateUtils.getFirstDayOfMonthMonthsAgo(2);
                endTime = DateUtils.getNow();
                listener.onRangeSelected(startTime, endTime);
                dismiss();
                break;
            case R.id.et_start_time:
                // The picker's callback fills startTime and startTimeView. Nothing reaches the
                // listener until commit.
                DateWheelDialog startDateDialog = new DateWheelDialog(context, 2, new StartTimeListener(
                        this));
                startDateDialog.show();
                break;
            case R.id.et_end_time:
                DateWheelDialog endDateDialog = new DateWheelDialog(context, 2, new EndTimeListener(
                        this));
                endDateDialog.show();
                break;
            case R.id.tv_commit:
                // Both values must be set through the pickers. If either is empty, a toast is
                // shown and the popup stays open.
                if (TextUtils.isEmpty(this.startTime)) {
                    ToastUtil.show("开始时间不能为空");
                } else if (TextUtils.isEmpty(this.endTime)) {
                    ToastUtil.show("结束时间不能为空");
                } else if (!DateUtils.isNotAfter(startTimeView.getText().toString(), endTimeView.getText().toString())) {
                    ToastUtil.show("开始时间不能大于结束时间");
                } else {
                    listener.onRangeSelected(this.startTime, this.endTime);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
