/*
 * Routes both a change and an invalidation of the adapter's data to the pager's dataSetChanged, so
 * the pager treats them alike.
 */
package com.velletix.weike.common.view;

import android.database.DataSetObserver;

class PagerDataObserver extends DataSetObserver {
	final ViewPager pager;

	PagerDataObserver(ViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onChanged() {
		this.pager.dataSetChanged();
	}

	@Override
	public void onInvalidated() {
		this.pager.dataSetChanged();
	}
}
