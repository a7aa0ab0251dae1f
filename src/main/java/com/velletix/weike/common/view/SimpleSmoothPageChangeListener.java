package com.velletix.weike.common.view;

/**
 * Simple implementation of the {@link SmoothPageChangeListener} interface with stub
 * implementations of each method. Extend this if you do not intend to override
 * every method of {@link SmoothPageChangeListener}.
 */
public class SimpleSmoothPageChangeListener implements SmoothPageChangeListener {
	/**
	 * Every callback is intentionally empty. Overriding one leaves the other two as no-ops.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
