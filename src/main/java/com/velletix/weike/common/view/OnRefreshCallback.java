/*
 * Declares one callback method, onRefresh, taking and returning nothing.
 */
package com.velletix.weike.common.view;

public interface OnRefreshCallback {
	void onRefresh();
}
