package com.velletix.weike.common.view;

/**
 * Runs when a released pull has settled the header fully open: enters the refreshing state and
 * tells the refresh listener, like refresh() does.
 */
class ResetHeaderAction implements ScrollCallback {
	final PullToRefreshLayout layout;

	ResetHeaderAction(PullToRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onScrollFinished() {
		layout.refreshing = true;
		layout.headerText.setText("正在加载");
		layout.headerAnimation.start();
		layout.refreshListener.onRefresh();
	}
}
