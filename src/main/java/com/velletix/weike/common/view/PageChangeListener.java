package com.velletix.weike.common.view;

/**
 * Callback interface for responding to changing state of the selected page.
 */
public interface PageChangeListener {
	/**
	 * Implementations receive scroll progress, page selection and scroll state changes.
	 */
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

	public void onPageSelected(int position);

	public void onPageScrollStateChanged(int state);
}
