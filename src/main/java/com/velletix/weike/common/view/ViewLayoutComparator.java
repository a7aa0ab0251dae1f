/*
 * Orders ViewPager children so that non-decor views come before decor views, and views of the same
 * kind sort by ascending layout position; e.g. positions 3 and 1 give 2, so position 1 comes
 * first.
 */
package com.velletix.weike.common.view;

import android.view.View;

import java.util.Comparator;

/**
 * Orders child views: non-decor views first, then by position.
 */
class ViewLayoutComparator implements Comparator<View> {
	@Override
	public int compare(View lhs, View rhs) {
		final ViewPager.LayoutParams llp = (ViewPager.LayoutParams) lhs.getLayoutParams();
		final ViewPager.LayoutParams rlp = (ViewPager.LayoutParams) rhs.getLayoutParams();
		if (llp.isDecor != rlp.isDecor)
			return llp.isDecor ? 1 : -1;
		return llp.position - rlp.position;
	}
}
