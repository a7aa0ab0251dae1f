/*
 * Opens the customer detail screen for a tapped row, passing that customer's client id as the
 * "client_id" extra.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.personalcenter.model.MyTeamDetailData.Data.Customer;

class CustomerItemClickListener implements AdapterView.OnItemClickListener {
	
	final NormalCustomerListActivity activity;
	
	CustomerItemClickListener(NormalCustomerListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row is read from the adapter attached to the list, so each item at a clicked
		// position must be a Customer for this cast to work.
		Customer customer = (Customer)parent.getAdapter().getItem(position);
		Intent intent = new Intent(activity, CustomerDetailActiivty.class);
		intent.putExtra("client_id", customer.getClient_id());
		activity.startActivity(intent);
	}

}
