/*
 * First link in BoxGreetCardSeeActivity's closing sequence: when a view animation ends,
 * flowerImage fades out and GreetCardSeeFadeListener takes over.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.animation.Animation;

import com.nineoldandroids.animation.ObjectAnimator;

class GreetCardSeeAnimationListener implements Animation.AnimationListener {
	/**
	 * Package-visible so GreetCardSeeFadeListener can reach the activity through this listener.
	 */
	final BoxGreetCardSeeActivity activity;

	GreetCardSeeAnimationListener(BoxGreetCardSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Once the view animation ends, runs "alpha" from 1 to 0 on flowerImage over 500 ms.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		ObjectAnimator anim = ObjectAnimator.ofFloat(activity.flowerImage, "alpha", new float[]{1f, 0f}).setDuration(500);
		// Once the fade finishes, the fade listener hides the flower and slides the root view
		// away.
		anim.addListener(new GreetCardSeeFadeListener(this));
		anim.start();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
