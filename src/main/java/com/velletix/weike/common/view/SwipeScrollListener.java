/*
 * Drives load-more for a SwipeListView. onScroll records whether the last list item is on screen.
 * When scrolling comes to rest there, onScrollStateChanged shows the loading footer, starts its
 * animation and calls loadMoreListener. It sets loadFinished to true, which blocks further
 * load-more calls while the flag stays true.
 */
package com.velletix.weike.common.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

class SwipeScrollListener implements AbsListView.OnScrollListener{
	final SwipeListView listView;

	SwipeScrollListener(SwipeListView swipeListView) {
		listView = swipeListView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		listView.pageNumber = totalItemCount;
		Adapter adapter = listView.listView.getAdapter();
		if (null == adapter || adapter.isEmpty()) {
			listView.footerShown = false;
		}
		// For example, with 20 items, the first visible at 15 and 5 visible, 15 + 5 = 20, so the
		// last row is on screen.
		if (listView.pageNumber == firstVisibleItem + visibleItemCount) {
			listView.footerShown = true;
		} else {
			listView.footerShown = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// No load-more starts while a pull refresh is running or while loadFinished is still
			// true.
			if (listView.footerShown && !listView.refreshing && !listView.loadFinished) {
				listView.loadFinished = true;
				listView.moreText.setText("正在加载...");
				listView.loadingImage.setVisibility(View.VISIBLE);
				listView.loadingAnimation.start();
				if (listView.loadMoreListener != null) {
					listView.loadMoreListener.onLoadMore();
				}
			}
		}
	}
}
