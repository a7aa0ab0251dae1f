/*
 * When run, sets the SmoothViewPager's scroll state to 0 and then completes its scroll.
 */
package com.velletix.weike.common.view;

class SmoothScrollEndRunnable implements Runnable {
	final SmoothViewPager pager;

	SmoothScrollEndRunnable(SmoothViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		pager.setScrollState(0);
		pager.completeScroll();
	}
}
