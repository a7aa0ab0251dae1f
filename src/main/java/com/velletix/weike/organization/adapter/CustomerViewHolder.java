/*
 * Holds the six child views of one customer row, so CustomerListAdapter can rebind a recycled row
 * without repeated findViewById calls.
 */
package com.velletix.weike.organization.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CustomerViewHolder {
    ImageView tipImage;
    ImageView headImage;
    TextView nameText;
    TextView toolText;
    TextView timeText;
    TextView phoneText;
    final CustomerListAdapter adapter;

    CustomerViewHolder(CustomerListAdapter adapter) {
	this.adapter = adapter;
    }
}
