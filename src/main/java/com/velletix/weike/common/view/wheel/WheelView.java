package com.velletix.weike.common.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items. The current item sits in the middle between two lines, with
 * (visibleItems - 1) / 2 items shown above and below it. Dragging and flinging move the items;
 * when the wheel stops it snaps to the nearest item. Changing listeners hear of every change of the
 * current item. It starts at item 0.
 */
public class WheelView extends View {
	private static final long FRAME_DELAY = 16;
	private static final int SNAP_DURATION = 200;

	private WheelArrayAdapter<?> adapter;
	private int visibleItems = 5;
	private int currentItem = 0;
	/** How far the current item is drawn below (positive) or above (negative) the middle. */
	private int scrollingOffset = 0;
	private final int itemHeight;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Scroller scroller;
	private VelocityTracker velocityTracker;
	private final int minFlingVelocity;
	private final int maxFlingVelocity;
	private float lastTouchY;
	private int lastScrollerY;
	private boolean snapping;

	private final Runnable animation = new Runnable() {
		@Override
		public void run() {
			boolean more = scroller.computeScrollOffset();
			int y = scroller.getCurrY();
			int delta = y - lastScrollerY;
			lastScrollerY = y;
			if (delta != 0) {
				doScroll(delta);
			}
			if (more) {
				postDelayed(this, FRAME_DELAY);
			} else if (snapping) {
				snapping = false;
				scrollingOffset = 0;
				invalidate();
			} else {
				snap();
			}
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		float density = getResources().getDisplayMetrics().density;
		float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
		itemHeight = (int) (40 * density);
		itemPaint.setTextAlign(Paint.Align.CENTER);
		itemPaint.setTextSize(15 * scaledDensity);
		itemPaint.setColor(Color.rgb(153, 153, 153));
		currentPaint.setTextAlign(Paint.Align.CENTER);
		currentPaint.setTextSize(18 * scaledDensity);
		currentPaint.setColor(Color.rgb(51, 51, 51));
		linePaint.setColor(Color.rgb(232, 72, 63));
		linePaint.setStrokeWidth(density);
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	/**
	 * The current item is kept, or moved to the last item when the new adapter has fewer.
	 */
	public void setAdapter(WheelArrayAdapter<?> adapter) {
		this.adapter = adapter;
		stopAnimation();
		scrollingOffset = 0;
		int count = getItemsCount();
		if (currentItem >= count) {
			setCurrentItemInternal(Math.max(0, count - 1));
		}
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private void setCurrentItemInternal(int item) {
		if (item == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = item;
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, old, item);
		}
	}

	/**
	 * Moves the items by delta pixels (positive = down, towards the earlier items). Each whole item
	 * passed changes the current item; the wheel does not move past its first or last item.
	 */
	private void doScroll(int delta) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		scrollingOffset += delta;
		int passed = scrollingOffset / itemHeight;
		int item = Math.max(0, Math.min(count - 1, currentItem - passed));
		scrollingOffset -= (currentItem - item) * itemHeight;
		if ((item == 0 && scrollingOffset > 0) || (item == count - 1 && scrollingOffset < 0)) {
			scrollingOffset = 0;
			scroller.forceFinished(true);
		}
		setCurrentItemInternal(item);
		invalidate();
	}

	/**
	 * Scrolls to the nearest whole item.
	 */
	private void snap() {
		int delta;
		if (scrollingOffset > itemHeight / 2 && currentItem > 0) {
			delta = itemHeight - scrollingOffset;
		} else if (scrollingOffset < -itemHeight / 2 && currentItem < getItemsCount() - 1) {
			delta = -itemHeight - scrollingOffset;
		} else {
			delta = -scrollingOffset;
		}
		if (delta == 0) {
			return;
		}
		snapping = true;
		lastScrollerY = 0;
		scroller.startScroll(0, 0, 0, delta, SNAP_DURATION);
		post(animation);
	}

	private void fling(int velocityY) {
		snapping = false;
		lastScrollerY = 0;
		scroller.fling(0, 0, 0, velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
		post(animation);
	}

	private void stopAnimation() {
		removeCallbacks(animation);
		scroller.forceFinished(true);
		snapping = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			stopAnimation();
			lastTouchY = event.getY();
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int delta = (int) (event.getY() - lastTouchY);
			if (delta != 0) {
				doScroll(delta);
				lastTouchY += delta;
			}
			break;
		case MotionEvent.ACTION_UP:
			velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
			int velocityY = (int) velocityTracker.getYVelocity();
			if (Math.abs(velocityY) > minFlingVelocity) {
				fling(velocityY);
			} else {
				snap();
			}
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		case MotionEvent.ACTION_CANCEL:
			snap();
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float textWidth = 0;
		for (int i = 0; i < getItemsCount(); i++) {
			textWidth = Math.max(textWidth, currentPaint.measureText(adapter.getItem(i)));
		}
		int width = (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
		int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			String text = adapter == null ? null : adapter.getItem(currentItem + i);
			if (text == null) {
				continue;
			}
			Paint paint = i == 0 ? currentPaint : itemPaint;
			float y = centerY + i * itemHeight + scrollingOffset;
			canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
		}
	}
}
