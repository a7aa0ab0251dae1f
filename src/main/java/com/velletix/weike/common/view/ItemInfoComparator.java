package com.velletix.weike.common.view;

import java.util.Comparator;

/**
 * Used for sorting ItemInfo objects by their position.
 */
class ItemInfoComparator implements Comparator<ItemInfo> {
	/**
	 * Ascending by position. The subtraction relies on positions staying far from int limits.
	 */
	public int compare(ItemInfo lhs, ItemInfo rhs) {
		return lhs.position - rhs.position;
	}
}
