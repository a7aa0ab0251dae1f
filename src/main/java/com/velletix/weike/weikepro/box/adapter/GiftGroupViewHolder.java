/*
 * Caches the logo ImageView and the project name TextView of a gift group row, kept as that row's
 * tag.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GiftGroupViewHolder {
	final GiftExpandableAdapter adapter;

	GiftGroupViewHolder(GiftExpandableAdapter projectAdapter) {
		this.adapter = projectAdapter;
	}

	ImageView logoView;
	TextView projectNameView;
}
