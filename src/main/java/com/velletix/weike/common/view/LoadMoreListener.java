package com.velletix.weike.common.view;

/**
 * 上拉加载更多回调
 */
public interface LoadMoreListener {
	void onLoadMore();
}
