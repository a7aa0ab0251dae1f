/*
 * Caches the child views of a type 0 row in AdvertisingListAdapter and is kept in the row's tag.
 * getView refills these views on every bind and gives deleteView a new NormalDeleteListener each
 * time.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NormalAdvertisingViewHolder {
	
	final AdvertisingListAdapter adapter;
	
	NormalAdvertisingViewHolder(final AdvertisingListAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView headView;
	TextView nameView;
	TextView timeView ;
	TextView ownerView;
	TextView commissionView;
	TextView deleteView;
	TextView billingView;
	TextView heatView;
}
