/*
 * Caches an organization row's six child views so OrganizationListAdapter finds them once per
 * inflated row.
 */
package com.velletix.weike.developer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OrganizationViewHolder {
    ImageView headIcon;
    TextView nameText;
    TextView customTotalText;
    TextView customTodayText;
    TextView channelTotalText;
    TextView channelTodayText;
}
