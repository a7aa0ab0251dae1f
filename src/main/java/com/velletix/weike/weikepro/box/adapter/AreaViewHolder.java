/*
 * Caches a row's name TextView; AreaAdapter stores it as the row view's tag.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.widget.TextView;

class AreaViewHolder{
	final AreaAdapter adapter;
	
	AreaViewHolder(AreaAdapter areaAdapter) {
		this.adapter = areaAdapter;
	}
	
	TextView nameView;
}
