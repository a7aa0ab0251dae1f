/*
 * Presents a SmoothViewPager to accessibility services and turns accessibility scroll actions into
 * one-page moves. It reads the pager's adapter and currentItem fields directly. The pager counts
 * as scrollable only when the adapter has more than one page. Unlike the plain pager delegate, it
 * lets the superclass handle nodes and actions first.
 */
package com.velletix.weike.common.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

@SuppressLint("NewApi")
class SmoothPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
	final SmoothViewPager pager;

	SmoothPagerAccessibilityDelegate(SmoothViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		event.setClassName(SmoothViewPager.class.getName());

		final AccessibilityRecordCompat recordCompat = AccessibilityEventCompat.asRecord(event);
		recordCompat.setScrollable(canScrollPages());
		// Scroll events also get the page count, with both the from and to index set to the
		// current page; without an adapter only the scrollable flag is set.
		if (event.getEventType() == AccessibilityEventCompat.TYPE_VIEW_SCROLLED && pager.adapter != null) {
			recordCompat.setItemCount(pager.adapter.getCount());
			recordCompat.setFromIndex(pager.currentItem);
			recordCompat.setToIndex(pager.currentItem);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		// The superclass fills the node first; the class name and scroll state set afterwards
		// override it.
		super.onInitializeAccessibilityNodeInfo(host, info);
		info.setClassName(SmoothViewPager.class.getName());
		info.setScrollable(canScrollPages());
		if (pager.canScrollHorizontally(1)) {
			info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
		}
		if (pager.canScrollHorizontally(-1)) {
			info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
		}
	}

	@Override
	public boolean performAccessibilityAction(View host, int action, Bundle args) {
		// An action the superclass has already handled returns true without moving a page.
		if (super.performAccessibilityAction(host, action, args)) {
			return true;
		}
		// Each scroll action moves exactly one page and returns true only when the pager can
		// scroll that way; any other action returns false.
		switch (action) {
		case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: {
			if (pager.canScrollHorizontally(1)) {
				pager.setCurrentItem(pager.currentItem + 1);
				return true;
			}
		}
			return false;
		case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD: {
			if (pager.canScrollHorizontally(-1)) {
				pager.setCurrentItem(pager.currentItem - 1);
				return true;
			}
		}
			return false;
		}
		return false;
	}

	/**
	 * A null adapter and an adapter with zero or one page both give false.
	 */
	private boolean canScrollPages() {
		return pager.adapter != null && pager.adapter.getCount() > 1;
	}
}
