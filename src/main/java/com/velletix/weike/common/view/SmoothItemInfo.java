package com.velletix.weike.common.view;

/**
 * Simple data type for ViewPager elements
 */
class SmoothItemInfo {
	Object object;
	/**
	 * SmoothItemInfoComparator orders these records by this field, ascending.
	 */
	int position;
	boolean scrolling;
	float widthFactor;
	float offset;
}
