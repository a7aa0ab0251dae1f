/*
 * Implements each page-change callback as a no-op, so a subclass overrides only the callbacks it
 * needs instead of all three.
 */
package com.velletix.weike.common.base;

import android.support.v4.view.ViewPager.OnPageChangeListener;

public class OnPageChangeListenerImpl implements OnPageChangeListener {

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}
}
