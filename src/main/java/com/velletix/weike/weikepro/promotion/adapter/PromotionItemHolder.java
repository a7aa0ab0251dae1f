/*
 * Plain container for one row's status, subtitle, title, amount, layout and icon views, plus the
 * ProfitDetailAdapter passed to its constructor; it has no behavior.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PromotionItemHolder {

	TextView status;

	TextView subtitle;

	TextView title;

	TextView amount;

	LinearLayout layout;

	ImageView icon;

	PromotionItemHolder(ProfitDetailAdapter adapter) {
		this.owner = adapter;
	}

	final ProfitDetailAdapter owner;
}
