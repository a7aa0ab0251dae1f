/*
 * Caches a row's name TextView; AreaNameAdapter stores it as the row view's tag.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.widget.TextView;

class AreaNameViewHolder{
	final AreaNameAdapter adapter;
	
	AreaNameViewHolder(AreaNameAdapter areaAdapter) {
		this.adapter = areaAdapter;
	}
	
	TextView nameView;
}
