package com.velletix.weike.common.view;

import android.support.v4.view.PagerAdapter;

/**
 * Notified when the pager's adapter is replaced.
 */
interface SmoothAdapterChangeListener {
	/**
	 * Receives the replaced adapter first, then its replacement.
	 */
	public void onAdapterChanged(PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
