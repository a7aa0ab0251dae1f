/*
 * Caches the child views of a type 1 (sale) row in AdvertisingListAdapter and is kept in the row's
 * tag. getView fills these views on every bind and gives deleteView a new SellhouseDeleteListener
 * each time.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SellhouseAdvertisingViewHolder {

	final AdvertisingListAdapter adapter;
	
	SellhouseAdvertisingViewHolder(final AdvertisingListAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView headView;
	TextView  houseNameView;
	TextView  feeTypeView;
	TextView  ownerView;
	TextView  timeView;
	TextView  hotView;
	TextView  moneyView;
	TextView  redTypeView;
	TextView  getMoneyView;
	TextView  deleteView;
	
}
