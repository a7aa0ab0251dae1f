/*
 * When run, sets the pager's scroll state to 0 and then completes its scroll.
 */
package com.velletix.weike.common.view;

class ScrollEndRunnable implements Runnable {
	final ViewPager pager;

	ScrollEndRunnable(ViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		this.pager.setScrollState(0);
		this.pager.completeScroll();
	}
}
