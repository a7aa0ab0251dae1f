/*
 * Loads the next Frere page by raising pageNo before loadTeam, which the reply callback reads to
 * decide to append.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.view.LoadMoreListener;

class FrereLoadMoreListener implements LoadMoreListener {
	
	final MyFrereActivity activity;
	
	FrereLoadMoreListener(MyFrereActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.pageNo++;
		activity.loadTeam();
	}

}
