package com.velletix.weike.common.view;

/**
 * Runs when a released pull has settled the footer fully open: enters the loading-more state and
 * tells the load-more listener.
 */
class ResetFooterAction implements ScrollCallback {
	final PullToRefreshLayout layout;

	ResetFooterAction(PullToRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onScrollFinished() {
		layout.loadingMore = true;
		layout.footerText.setText("正在加载");
		layout.footerAnimation.start();
		layout.loadMoreListener.onLoadMore();
	}
}
