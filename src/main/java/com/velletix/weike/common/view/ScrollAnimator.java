package com.velletix.weike.common.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Scrolls a view of RefreshAndSwipeLayout (the layout itself or a row) from start to target over
 * duration ms, eased by the layout's interpolator. Axis 1 moves scrollX, any other value scrollY.
 * The callback (if any) runs once the target is reached; stop() ends the animation where it is.
 */
class ScrollAnimator implements Runnable {
	private static final long FRAME_DELAY = 16;

	private final RefreshAndSwipeLayout layout;
	private final View view;
	private final int axis;
	private final int start;
	private final int target;
	private final long duration;
	private final ScrollEndCallback callback;
	private long startTime = -1;
	private boolean running = true;

	ScrollAnimator(RefreshAndSwipeLayout layout, View view, int axis, int start, int target, long duration,
			ScrollEndCallback callback) {
		this.layout = layout;
		this.view = view;
		this.axis = axis;
		this.start = start;
		this.target = target;
		this.duration = duration;
		this.callback = callback;
	}

	@Override
	public void run() {
		if (!running) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (startTime == -1) {
			startTime = now;
		}
		float fraction = duration > 0 ? Math.min(1f, (now - startTime) / (float) duration) : 1f;
		int value = start + Math.round((target - start) * layout.interpolator.getInterpolation(fraction));
		if (fraction >= 1f) {
			value = target;
		}
		if (axis == 1) {
			view.scrollTo(value, view.getScrollY());
		} else {
			view.scrollTo(view.getScrollX(), value);
		}
		if (value != target) {
			layout.postDelayed(this, FRAME_DELAY);
		} else {
			running = false;
			if (callback != null) {
				callback.onScrollEnd();
			}
		}
	}

	void stop() {
		running = false;
		layout.removeCallbacks(this);
	}
}
