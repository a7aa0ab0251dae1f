/*
 * Opens the customer detail screen for a tapped row of SpreadCommonActivity and passes the
 * customer's client id and the activity's step value as extras.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.personalcenter.activity.CustomerDetailActiivty;
import com.velletix.weike.weikepro.personalcenter.model.CustomerData;

class SpreadCommonItemClickListener implements AdapterView.OnItemClickListener {
    final SpreadCommonActivity activity;

    SpreadCommonItemClickListener(SpreadCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The item comes from the adapter that the list view holds, so position indexes that
        // adapter. The cast needs every item to be a CustomerData.Data.Customer.
        CustomerData.Data.Customer customer = (CustomerData.Data.Customer) parent.getAdapter().getItem(position);
        Intent intent = new Intent(activity, CustomerDetailActiivty.class);
        intent.putExtra("client_id", customer.getClient_id());
        intent.putExtra("step", activity.step);
        activity.startActivity(intent);

    }
}
