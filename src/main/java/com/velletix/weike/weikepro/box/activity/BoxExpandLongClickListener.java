/*
 * Long-click handler for BoxExpandActivity that never consumes the event: onLongClick returns
 * false, so the long click passes on to other handlers.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

class BoxExpandLongClickListener implements View.OnLongClickListener {

	private final BoxExpandActivity activity;

	BoxExpandLongClickListener(BoxExpandActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}
}
