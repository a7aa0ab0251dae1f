package com.velletix.weike.common.view.wheel;

/**
 * Told each time the wheel's current item changes, while it is dragged, flung or snapped.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
