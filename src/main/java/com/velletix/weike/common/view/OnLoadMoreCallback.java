/*
 * Declares one callback method, onLoadMore, taking and returning nothing.
 */
package com.velletix.weike.common.view;

public interface OnLoadMoreCallback {
	void onLoadMore();
}
