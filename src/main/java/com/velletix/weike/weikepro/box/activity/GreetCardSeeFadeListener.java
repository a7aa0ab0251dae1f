/*
 * Runs after the flower fade started by GreetCardSeeAnimationListener. It removes the flower, then
 * attaches a downward slide of the activity's root view and hides that view.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.nineoldandroids.animation.Animator;

class GreetCardSeeFadeListener implements Animator.AnimatorListener {
	/**
	 * Holds the animation listener rather than the activity, and reaches the activity through the
	 * listener's package-visible field.
	 */
	private final GreetCardSeeAnimationListener listener;

	GreetCardSeeFadeListener(GreetCardSeeAnimationListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		listener.activity.flowerImage.setVisibility(View.GONE);

		final float percentValue = 1.0f;
		final int duration = 1500;
		// X stays at 1 absolute pixel from start to end, so only Y moves: from 0 to 1 times the
		// view's own height, over 1500 ms.
		Animation translateAnimation = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, percentValue,
				TranslateAnimation.ABSOLUTE, percentValue,
				TranslateAnimation.RELATIVE_TO_SELF, 0f,
				TranslateAnimation.RELATIVE_TO_SELF, 1f);
		translateAnimation.setDuration(duration);
		listener.activity.rootView.setAnimation(translateAnimation);

		// Visibility is set to GONE right after the animation is attached, so the root view ends
		// up hidden.
		listener.activity.rootView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
