/*
 * Implements every PageChangeListener method as empty, so a subclass overrides only the callbacks
 * it needs.
 */
package com.velletix.weike.common.view;

public class SimplePageChangeListener implements PageChangeListener {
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
