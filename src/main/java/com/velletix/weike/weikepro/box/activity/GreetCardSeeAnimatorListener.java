/*
 * Restarts the activity's animatorSet whenever an animation it listens to ends. If it is attached
 * to animatorSet itself, each run ends by starting the next, so the set plays in a loop.
 */
package com.velletix.weike.weikepro.box.activity;

import com.nineoldandroids.animation.Animator;

class GreetCardSeeAnimatorListener implements Animator.AnimatorListener {
	private final BoxGreetCardSeeActivity activity;

	GreetCardSeeAnimatorListener(BoxGreetCardSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	/**
	 * Only onAnimationEnd reacts, starting animatorSet again. The other three callbacks do nothing.
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		activity.animatorSet.start();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
