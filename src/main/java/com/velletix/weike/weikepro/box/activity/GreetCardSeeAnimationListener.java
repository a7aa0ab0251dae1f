package com.velletix.weike.weikepro.box.activity;

import android.view.animation.Animation;

class GreetCardSeeAnimationListener implements Animation.AnimationListener {
	final BoxGreetCardSeeActivity activity;

	GreetCardSeeAnimationListener(BoxGreetCardSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Once the view animation ends, runs "alpha" from 1 to 0 on flowerImage with 500 passed to a_.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		com.b.a.v anim = com.b.a.v.a(activity.flowerImage, "alpha", new float[]{1f, 0f}).a_(500);
		// The fade listener carries on the sequence after this step.
		anim.a(new GreetCardSeeFadeListener(this));
		anim.a();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
