package com.velletix.weike.common.view;

/**
 * Simple data type for ViewPager elements
 */
class ItemInfo {
	Object object;
	/**
	 * ItemInfoComparator orders these records by this field, ascending.
	 */
	int position;
	boolean scrolling;
	float widthFactor;
	float offset;
}
