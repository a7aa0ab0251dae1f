package com.velletix.weike.common.view;

/**
 * Runs when a released pull has settled the header fully open: enters the refreshing state and
 * tells the refresh listener, like startRefresh() does.
 */
class HeaderRefreshAction implements ScrollEndCallback {
	final RefreshAndSwipeLayout layout;

	HeaderRefreshAction(RefreshAndSwipeLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onScrollEnd() {
		layout.refreshing = true;
		layout.headerText.setText("正在加载");
		layout.headerAnimation.start();
		layout.refreshListener.onRefresh();
	}
}
