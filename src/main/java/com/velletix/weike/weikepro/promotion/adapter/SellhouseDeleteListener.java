/*
 * Handles delete on a sale advertisement row. It removes the item at the position captured at bind
 * time, redraws the list, and broadcasts a "deleteAdvertisings" Intent through the adapter's
 * context.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Intent;
import android.view.View;

class SellhouseDeleteListener implements android.view.View.OnClickListener {

	final AdvertisingListAdapter adapter;
	private final int            position;
	
	SellhouseDeleteListener(AdvertisingListAdapter adapter, final int position) {
		this.adapter  = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// Removes by object, dropping the first element equal to the item now at this position.
		adapter.advertisings.remove(adapter.getAdvertisingAt(position));
		adapter.notifyDataSetChanged();
		
		Intent intent = new Intent("deleteAdvertisings");
		adapter.context.sendBroadcast(intent);
		
	}
}
