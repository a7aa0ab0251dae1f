/*
 * Click handler that closes BoxInvitationSeeActivity by calling finish on every tap, whichever
 * view was clicked.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

class InvitationSeeCloseClickListener implements View.OnClickListener {
	private final BoxInvitationSeeActivity activity;

	InvitationSeeCloseClickListener(BoxInvitationSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
