/*
 * Opens AdvertisingDetailActivity for one advertisement when its row's description area is tapped.
 * It puts the int 1 under "type" and the advertisement under "data", and starts the activity
 * through the owning adapter's context.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.weikepro.advertisesm.activity.AdvertisingDetailActivity;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;

class AdvertisingClickListener implements android.view.View.OnClickListener {

		
	final AdvertisingAdapter adapter;

	private final Advertising advertising;
	
	AdvertisingClickListener (AdvertisingAdapter adapter, final Advertising advertising) {
		this.adapter     = adapter;
		this.advertising = advertising;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, AdvertisingDetailActivity.class);
		intent.putExtra("type", 1);
		intent.putExtra("data", advertising);
		
		adapter.context.startActivity(intent);
	}
};
