package com.velletix.weike.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat progress bar with the percentage written at the end of the reached part:
 * ━━━━━ 45% ─────────
 */
public class NumberProgressBar extends View {
	private static final int MAX = 100;

	private int progress = 0;
	private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float reachedHeight;
	private final float unreachedHeight;
	private final float textOffset;

	public NumberProgressBar(Context context) {
		this(context, null);
	}

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		reachedHeight = 1.5f * density;
		unreachedHeight = 1.0f * density;
		textOffset = 3.0f * density;
		reachedPaint.setColor(Color.rgb(112, 168, 0));
		unreachedPaint.setColor(Color.rgb(204, 204, 204));
		textPaint.setColor(Color.rgb(112, 168, 0));
		textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(MAX, progress));
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int wanted = (int) (Math.max(textPaint.descent() - textPaint.ascent(), reachedHeight)
				+ getPaddingTop() + getPaddingBottom());
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(wanted, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = progress + "%";
		float textWidth = textPaint.measureText(text);
		float left = getPaddingLeft();
		float right = getWidth() - getPaddingRight();
		float centerY = getHeight() / 2f;
		float reachedEnd = left + (right - left - textWidth - 2 * textOffset) * progress / MAX;
		if (progress > 0) {
			canvas.drawRect(left, centerY - reachedHeight / 2, reachedEnd, centerY + reachedHeight / 2, reachedPaint);
		}
		float textStart = progress > 0 ? reachedEnd + textOffset : left;
		canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		float unreachedStart = textStart + textWidth + textOffset;
		if (unreachedStart < right) {
			canvas.drawRect(unreachedStart, centerY - unreachedHeight / 2, right, centerY + unreachedHeight / 2,
					unreachedPaint);
		}
	}
}
