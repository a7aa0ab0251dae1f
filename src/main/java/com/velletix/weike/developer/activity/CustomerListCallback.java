/*
 * Handles client-list responses for CustomerListActivity and ends the refresh layout's loading
 * state on failure and on success. On success it shows the channel owner's head image and name
 * when the response carries info. It then puts the customer rows into the adapter, replacing them
 * for page 1 and appending them for later pages.
 */
package com.velletix.weike.developer.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.CustomerData;

class CustomerListCallback implements ResultCallback {

	final CustomerListActivity activity;
	
	CustomerListCallback(CustomerListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(int statusCode, String result) {
		// A failed load-more undoes the increment made by CustomerLoadMoreListener, so the next
		// attempt asks for the same page. For example, if page 3 fails, page returns to 2 and the
		// next load-more requests 3 again. Page 1 is left unchanged.
		if (activity.page > 1) {
			activity.page--;
		}
		activity.refreshLayout.onLoadComplete();
	}

	@Override
	public void onSuccess(Object obj) {
		activity.refreshLayout.onLoadComplete();
		if (obj == null)
			return;
		CustomerData response = (CustomerData) obj;
		if (response == null || response.getData() == null)
			return;
		CustomerData.Data data = response.getData();
		if (response == null || data.getInfo() == null) {

		} else {
			ImageLoader.getInstance().displayImage(data.getInfo().getHead_pic(), activity.headImage, ImageOptions.DISPLAY_OPTIONS_CIRCLE_HEAD);
			activity.nameText.setText(data.getInfo().getReal_name());
		}
		if (data == null || data.getData() == null) {
			
		} else {
			// 第一页替换列表，之后的页追加
			if (activity.page == 1) 
				activity.customerAdapter.setItems(data.getData());
			else 
				activity.customerAdapter.appendItems(data.getData());
		}
	}

}
