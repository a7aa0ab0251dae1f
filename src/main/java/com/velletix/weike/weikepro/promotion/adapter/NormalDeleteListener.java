/*
 * Handles delete on a general advertisement row. It removes the item at the position captured at
 * bind time, redraws, and broadcasts a "deleteAdvertisings" Intent through the adapter's context.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Intent;
import android.view.View;

class NormalDeleteListener implements android.view.View.OnClickListener {

	final AdvertisingListAdapter adapter;
	private final int            position;
	
	NormalDeleteListener(AdvertisingListAdapter adapter, final int position) {
		this.adapter  = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// Removes the first element equal to the item at this position. A position past the list's
		// end throws IndexOutOfBoundsException.
		adapter.advertisings.remove(adapter.getAdvertisingAt(position));
		adapter.notifyDataSetChanged();
		
		Intent intent = new Intent("deleteAdvertisings");
		adapter.context.sendBroadcast(intent);
		
	}
}
