package com.velletix.weike.common.view;

import android.content.Context;
import android.os.Parcel;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;

/**
 * The support ViewPager with the members its split-out helpers (PagerAccessibilityDelegate,
 * PagerDataObserver, ScrollEndRunnable, SavedStateCreator, ViewLayoutComparator) read. The support
 * class keeps its adapter, current item and scroll state private, so the adapter and current item
 * are mirrored here.
 */
public class ViewPager extends android.support.v4.view.ViewPager {
	PagerAdapter adapter;
	int currentItem;

	public ViewPager(Context context) {
		super(context);
		init();
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Swipes change the page without going through setCurrentItem.
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentItem = position;
			}
		});
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		dataSetChanged();
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
		currentItem = getCurrentItem();
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
		currentItem = getCurrentItem();
	}

	/**
	 * The support pager handles its adapter's changes itself; this brings the mirrored fields up to
	 * date.
	 */
	void dataSetChanged() {
		adapter = getAdapter();
		currentItem = getCurrentItem();
	}

	/**
	 * The support pager sets its scroll state itself; nothing is kept here.
	 */
	void setScrollState(int state) {
	}

	void completeScroll() {
		currentItem = getCurrentItem();
	}

	public static class SavedState extends View.BaseSavedState {
		SavedState(Parcel in, ClassLoader loader) {
			super(in);
		}
	}

	public static class LayoutParams extends android.support.v4.view.ViewPager.LayoutParams {
		int position;
	}
}
