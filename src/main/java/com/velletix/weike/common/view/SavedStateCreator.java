/*
 * Creator callbacks for ViewPager.SavedState: one rebuilds a state from a parcel using the given
 * class loader, and the other allocates an array of that size.
 */
package com.velletix.weike.common.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class SavedStateCreator implements ParcelableCompatCreatorCallbacks<ViewPager.SavedState> {
	@Override
	public ViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
		return new ViewPager.SavedState(in, loader);
	}

	@Override
	public ViewPager.SavedState[] newArray(int size) {
		return new ViewPager.SavedState[size];
	}
}
