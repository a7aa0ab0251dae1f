package com.velletix.weike.common.view;

/**
 * Callback interface for responding to changing state of the selected page.
 */
public interface SmoothPageChangeListener {
	/**
	 * Invoked while the current page is scrolled.
	 */
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
	
	/**
	 * Invoked when a new page becomes selected.
	 */
	public void onPageSelected(int position);
	
	/**
	 * Invoked when the scroll state changes.
	 */
	public void onPageScrollStateChanged(int state);
}
