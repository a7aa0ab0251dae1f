package com.velletix.weike.common.view;

import android.view.animation.Interpolator;

/**
 * Quintic ease-out curve for page scrolling.
 */
class SmoothScrollInterpolator implements Interpolator {
	/**
	 * This is (t-1)^5 + 1, so 0 maps to 0 and 1 maps to 1. At t = 0.5 it is already 0.96875.
	 */
	public float getInterpolation(float t) {
		t -= 1.0f;
		return t * t * t * t * t + 1.0f;
	}
}
