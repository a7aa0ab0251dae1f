package com.velletix.weike.common.view;

/**
 * Called by ScrollAnimator once the scroll has reached its target.
 */
interface ScrollEndCallback {
	void onScrollEnd();
}
