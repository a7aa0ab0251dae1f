/*
 * Caches a customer row's child views so CustomerListAdapter finds them only once per inflated
 * row.
 */
package com.velletix.weike.developer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CustomerViewHolder {
    ImageView tipIcon;
    ImageView headIcon;
    TextView nameText;
    TextView toolText;
    TextView timeText;
    TextView phoneText;
}
