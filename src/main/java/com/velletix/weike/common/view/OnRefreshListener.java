package com.velletix.weike.common.view;

/**
 * 下拉刷新回调
 */
public interface OnRefreshListener {
	void onRefresh();
}
