package com.velletix.weike.common.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indeterminate spinner: a red arc turning round a light circle while the view is shown.
 */
public class CircleProgressBar extends View {
	private static final long FRAME_DELAY = 16;

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private float angle = 0;

	private final Runnable spin = new Runnable() {
		@Override
		public void run() {
			angle = (angle + 6) % 360;
			invalidate();
			if (getVisibility() == VISIBLE && getWindowToken() != null) {
				postDelayed(this, FRAME_DELAY);
			}
		}
	};

	public CircleProgressBar(Context context) {
		this(context, null);
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float stroke = 3 * getResources().getDisplayMetrics().density;
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(stroke);
		circlePaint.setColor(Color.rgb(229, 229, 229));
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(stroke);
		arcPaint.setStrokeCap(Paint.Cap.ROUND);
		arcPaint.setColor(Color.rgb(232, 72, 63));
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		removeCallbacks(spin);
		if (visibility == VISIBLE) {
			post(spin);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeCallbacks(spin);
		post(spin);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(spin);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float inset = circlePaint.getStrokeWidth();
		float size = Math.min(getWidth(), getHeight()) - 2 * inset;
		float left = (getWidth() - size) / 2;
		float top = (getHeight() - size) / 2;
		bounds.set(left, top, left + size, top + size);
		canvas.drawOval(bounds, circlePaint);
		canvas.drawArc(bounds, angle, 90, false, arcPaint);
	}
}
