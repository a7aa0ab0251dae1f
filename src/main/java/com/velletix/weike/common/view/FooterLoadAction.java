package com.velletix.weike.common.view;

/**
 * Runs when a released pull has settled the footer fully open: enters the loading-more state and
 * tells the load-more listener.
 */
class FooterLoadAction implements ScrollEndCallback {
	final RefreshAndSwipeLayout layout;

	FooterLoadAction(RefreshAndSwipeLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onScrollEnd() {
		layout.loadingMore = true;
		layout.footerText.setText("正在加载");
		layout.footerAnimation.start();
		layout.loadMoreListener.onLoadMore();
	}
}
