/*
 * Caches the child views of one gift-ad row. HouseGiftAdAdapter.getView stores it as the row's
 * tag, so lookups happen only when a row is first inflated.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class HouseGiftAdViewHolder {
	
	final HouseGiftAdAdapter adapter;
	
	HouseGiftAdViewHolder(HouseGiftAdAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView nameView;
	TextView feeTypeView;
	TextView ownerView;
	TextView timeView;
	CheckBox selectView;
	TextView moneyView;
	TextView getMoneyView;
}
