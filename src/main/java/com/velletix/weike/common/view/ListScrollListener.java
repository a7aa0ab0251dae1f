package com.velletix.weike.common.view;

import android.widget.AbsListView;

/**
 * Starts a load-more when scrolling settles with the last row (the footer) in view, while more
 * data can be loaded (loadingMore), no refresh runs and no earlier load is still pending
 * (loadDisabled, cleared again by setLoadState 5 to 7).
 */
class ListScrollListener implements AbsListView.OnScrollListener {
	final RefreshListView owner;

	ListScrollListener(RefreshListView owner) {
		this.owner = owner;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		owner.footerVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && owner.footerVisible && owner.loadingMore
				&& !owner.refreshing && !owner.loadDisabled && owner.loadMoreListener != null) {
			owner.setLoadState(RefreshListView.STATE_LOADING);
			owner.loadDisabled = true;
			owner.loadMoreListener.onLoadMore();
		}
	}
}
