package com.velletix.weike.common.view;

/**
 * Called by ScrollRunnable once the scroll has reached its target.
 */
interface ScrollCallback {
	void onScrollFinished();
}
