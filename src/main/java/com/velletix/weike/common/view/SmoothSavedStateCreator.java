/*
 * Creator callbacks for SmoothViewPager.SavedState: one rebuilds a state from a parcel using the
 * given class loader, and the other allocates an array of the requested size.
 */
package com.velletix.weike.common.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class SmoothSavedStateCreator implements ParcelableCompatCreatorCallbacks<SmoothViewPager.SavedState> {
	@Override
	public SmoothViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
		return new SmoothViewPager.SavedState(in, loader);
	}

	@Override
	public SmoothViewPager.SavedState[] newArray(int size) {
		return new SmoothViewPager.SavedState[size];
	}
}
