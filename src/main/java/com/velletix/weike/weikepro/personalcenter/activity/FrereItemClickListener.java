/*
 * Opens the customer list for the tapped Frere row, passing its id as "uid" and its real name as
 * "uname".
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.personalcenter.model.FrereData.Data.FrereInfo;

class FrereItemClickListener implements AdapterView.OnItemClickListener {
	
	final MyFrereActivity activity;
	
	FrereItemClickListener(MyFrereActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row is looked up in the activity's adapter by the clicked position rather than taken
		// from parent.
		FrereInfo frereInfo = activity.adapter.getTeam(position);
		Intent intent = new Intent(activity, NormalCustomerListActivity.class);
		intent.putExtra("uid", frereInfo.getId());
		intent.putExtra("uname", frereInfo.getReal_name());
		activity.startActivity(intent);
	}
	
}
