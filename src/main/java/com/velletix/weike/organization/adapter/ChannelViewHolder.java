/*
 * Caches the child views of one channel row so ChannelListAdapter can refill a recycled row
 * without looking them up again.
 */
package com.velletix.weike.organization.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelViewHolder {
	ImageView headImage;
	TextView nameText;
	TextView spreadCountText;
	TextView baobeiCountText;
	TextView dealCountText;
	final ChannelListAdapter adapter;

	ChannelViewHolder(ChannelListAdapter adapter) {
		this.adapter = adapter;
	}
}
