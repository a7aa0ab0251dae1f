package com.velletix.weike.common.view;

import java.util.Comparator;

/**
 * Used for sorting ItemInfo objects by their position.
 */
class SmoothItemInfoComparator implements Comparator<SmoothItemInfo> {
	/**
	 * Ascending by position. The subtraction relies on positions staying far from int limits.
	 */
	public int compare(SmoothItemInfo lhs, SmoothItemInfo rhs) {
		return lhs.position - rhs.position;
	}
}
