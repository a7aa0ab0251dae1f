/*
 * Caches the name, bonus and time TextViews of a gift child row, kept as that row's tag.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.widget.TextView;

class GiftChildViewHolder {
	final GiftExpandableAdapter adapter;

	GiftChildViewHolder(GiftExpandableAdapter projectAdapter) {
		this.adapter = projectAdapter;
	}

	TextView projectNameView;
	TextView redbagView;
	TextView timeView;
}
