package com.velletix.weike.common.view;

/**
 * Told which row was swiped open (index without header views), or -1 when the row closed.
 */
public interface OnSlideListener {
	void onSlide(int position);
}
