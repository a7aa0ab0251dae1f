/*
 * Shows the activity's button layout once the animation it listens to ends; the other callbacks do
 * nothing. It uses the platform android.animation classes, whereas the greeting-card listeners use
 * the nineoldandroids package.
 */
package com.velletix.weike.weikepro.box.activity;

import android.animation.Animator;
import android.view.View;

class InvitationSeeAnimatorListener implements Animator.AnimatorListener {
	private final BoxInvitationSeeActivity activity;

	InvitationSeeAnimatorListener(BoxInvitationSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.buttonLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}


	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
