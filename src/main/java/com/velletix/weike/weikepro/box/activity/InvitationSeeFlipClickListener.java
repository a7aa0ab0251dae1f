/*
 * Switches BoxInvitationSeeActivity to its back face. It hides the edit button and subject, shows
 * the content and the after image, and flips the edit button from 0 to 180 degrees.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

class InvitationSeeFlipClickListener implements View.OnClickListener {
	private final BoxInvitationSeeActivity activity;

	InvitationSeeFlipClickListener(BoxInvitationSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.editButton.setVisibility(View.GONE);
		activity.subjectView.setVisibility(View.GONE);
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.beforeImage.setVisibility(View.GONE);
		activity.afterImage.setVisibility(View.VISIBLE);
		activity.playEntryAnimation();
		// The pivot is set before flipView runs. Integer division drops remainders: a 300 by 121
		// px button gives 150, 20.
		activity.pivotX = activity.editButton.getWidth() / 2;
		activity.pivotY = activity.editButton.getHeight() / 6;
		activity.flipView(activity.editButton, 0, 180);
		activity.playEntryAnimation();
	}
}
