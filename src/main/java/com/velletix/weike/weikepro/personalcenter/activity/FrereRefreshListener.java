/*
 * Reloads from the first page: pageNo set to 1 makes the reply callback replace the rows.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.velletix.weike.common.view.OnRefreshListener;

class FrereRefreshListener implements OnRefreshListener {

	final MyFrereActivity activity;
	
	FrereRefreshListener(MyFrereActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.pageNo = 1;
		activity.loadTeam();
	}

}
