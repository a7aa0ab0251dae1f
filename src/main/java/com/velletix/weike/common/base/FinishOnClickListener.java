/*
 * Click listener that finishes the given BaseActivity whichever view was clicked; BaseActivity
 * attaches it to its back area.
 */
package com.velletix.weike.common.base;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	final BaseActivity activity;

	FinishOnClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
