/*
 * Each run adds 0.01 to the view's spinAngle and redraws the view; while spinning is true, it
 * posts itself again 10 ms later.
 */
package com.velletix.weike.common.view;

class ProgressTickRunnable implements Runnable {
	final YProgressView progressView;

	ProgressTickRunnable(YProgressView progressView) {
		this.progressView = progressView;
	}

	@Override
	public void run() {
		progressView.spinAngle += 0.01;
		if (progressView.spinning) {
			progressView.handler.postDelayed(this, 10);
		}
		progressView.invalidate();
	}
}
