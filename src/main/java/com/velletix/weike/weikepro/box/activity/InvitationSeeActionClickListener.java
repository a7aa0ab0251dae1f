/*
 * Click handler that forwards every tap to BoxInvitationSeeActivity.requestShare; it never
 * examines the clicked view.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

class InvitationSeeActionClickListener implements View.OnClickListener {
	private final BoxInvitationSeeActivity activity;

	InvitationSeeActionClickListener(BoxInvitationSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestShare();
	}
}
