/*
 * Applies a page of Frere rows to MyFrereActivity: each outcome stops the refresh indicator and
 * then shows the empty view only when the adapter holds no rows. Page 1 replaces the rows and
 * later pages append, following pageNo as set by the refresh and load-more listeners.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.FrereData;
import com.velletix.weike.weikepro.personalcenter.model.FrereData.Data.FrereInfo;

import java.util.List;

class FrereDataCallback implements ResultCallback{

	final MyFrereActivity activity;
	
	FrereDataCallback(MyFrereActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFailure(int errorCode, String errorMsg) {
		// Rolls back the load-more increment so the failed page is asked for again, e.g. 3 back to
		// 2; page 1 stays.
		if (activity.pageNo > 1) {
			activity.pageNo--;
		}
		activity.refreshLayout.onLoadComplete();
		if(activity.adapter.isEmpty()){
			activity.emptyView.setVisibility(View.VISIBLE);
		}
		else{
			activity.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSuccess(Object response) {
		activity.refreshLayout.onLoadComplete();
		FrereData frereData = (FrereData)response;
		FrereData.Data data = frereData.getData();
		if(null != data){
			List<FrereInfo> frereList = data.getData();
			if(activity.pageNo == 1){
				activity.adapter.replaceTeams(frereList);
			}
			else{
				activity.adapter.appendTeams(frereList);
			}
		}
		if(activity.adapter.isEmpty()){
			activity.emptyView.setVisibility(View.VISIBLE);
		}
		else{
			activity.emptyView.setVisibility(View.GONE);
		}
	}

}
