/*
 * Custom view drawing one calendar month as square cells, each a seventh of the width. setPosition
 * picks the month offset from now and triggers a new measure, because onMeasure sizes the height
 * from the week rows that firstDay and weekRows compute. onDraw recomputes the same month and lays
 * out the title, the week names and the days in that grid.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * One month of a calendar: a "yyyy年M月" title, the week day names and the days in seven columns.
 * Position 0 is the current month, position n the month n months later; today is marked.
 */
public class DayView extends View {
	private static final String[] WEEK_DAYS = { "日", "一", "二", "三", "四", "五", "六" };

	private int position;
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DayView(Context context) {
		this(context, null);
	}

	public DayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
		textPaint.setColor(Color.rgb(51, 51, 51));
		todayPaint.setColor(Color.rgb(232, 72, 63));
	}

	public void setPosition(int position) {
		this.position = position;
		// The new month may need a different number of week rows, so the height must be measured
		// again.
		requestLayout();
		invalidate();
	}

	/** The first day of the shown month. */
	private Calendar firstDay() {
		Calendar month = Calendar.getInstance();
		// Day 1 is set before adding months, so the result is the first of the target month.
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.add(Calendar.MONTH, position);
		return month;
	}

	private int weekRows(Calendar first) {
		int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Ceiling of (blanks + days) / 7: a 31-day month starting on Saturday has 6 blanks, so (6
		// + 31 + 6) / 7 = 6 rows; a 28-day month starting on Sunday needs 4.
		return (blanks + days + 6) / 7;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int cell = width / 7;
		// A title row, a week day row and the weeks.
		int height = cell * (2 + weekRows(firstDay()));
		// resolveSize caps or overrides the desired height according to the parent's measure spec.
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Calendar first = firstDay();
		float cell = getWidth() / 7f;
		// ascent is negative, so this offset moves the baseline down to center the text vertically
		// in its cell.
		float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;

		textPaint.setColor(Color.rgb(51, 51, 51));
		canvas.drawText(first.get(Calendar.YEAR) + "年" + (first.get(Calendar.MONTH) + 1) + "月",
				getWidth() / 2f, cell / 2 + textOffset, textPaint);
		textPaint.setColor(Color.rgb(153, 153, 153));
		for (int i = 0; i < 7; i++) {
			canvas.drawText(WEEK_DAYS[i], cell * i + cell / 2, cell * 1.5f + textOffset, textPaint);
		}

		Calendar today = Calendar.getInstance();
		boolean thisMonth = today.get(Calendar.YEAR) == first.get(Calendar.YEAR)
				&& today.get(Calendar.MONTH) == first.get(Calendar.MONTH);
		int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int day = 1; day <= days; day++) {
			// Blanks fill the leading cells: index modulo 7 is the column, and index / 7 plus the
			// two header rows is the row.
			int index = blanks + day - 1;
			float cx = cell * (index % 7) + cell / 2;
			float cy = cell * (2 + index / 7) + cell / 2;
			if (thisMonth && day == today.get(Calendar.DAY_OF_MONTH)) {
				canvas.drawCircle(cx, cy, cell * 0.4f, todayPaint);
				// The shared text paint is set again for every day, so today's white text does not
				// carry over to later days.
				textPaint.setColor(Color.WHITE);
			} else {
				textPaint.setColor(Color.rgb(51, 51, 51));
			}
			canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
		}
	}
}
