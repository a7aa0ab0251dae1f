package com.velletix.weike.common.view;

import android.os.SystemClock;

/**
 * Scrolls the layout from fromY to toY over duration ms, eased by the layout's interpolator, and
 * then calls the callback (if any). Each step reposts itself every 16 ms until the target is
 * reached or stop() is called.
 */
class ScrollRunnable implements Runnable {
	private static final long FRAME_DELAY = 16;

	private final PullToRefreshLayout layout;
	private final int fromY;
	private final int toY;
	private final long duration;
	private final ScrollCallback callback;
	private long startTime = -1;
	private boolean running = true;

	ScrollRunnable(PullToRefreshLayout layout, int fromY, int toY, long duration, ScrollCallback callback) {
		this.layout = layout;
		this.fromY = fromY;
		this.toY = toY;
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
		int y = fromY + Math.round((toY - fromY) * layout.interpolator.getInterpolation(fraction));
		if (fraction >= 1f) {
			// The last step lands exactly on toY, the offset onLoadComplete compares with.
			y = toY;
		}
		layout.scrollTo(0, y);
		if (y != toY) {
			layout.postDelayed(this, FRAME_DELAY);
		} else {
			running = false;
			if (callback != null) {
				callback.onScrollFinished();
			}
		}
	}

	void stop() {
		running = false;
		layout.removeCallbacks(this);
	}
}
