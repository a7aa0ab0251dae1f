/*
 * Callback with no arguments and no result, called when some action happens.
 */
package com.velletix.weike.common.view;

/**
 * 无参数的动作回调
 *
 */
public interface ActionCallback {
	public void onAction();
}
