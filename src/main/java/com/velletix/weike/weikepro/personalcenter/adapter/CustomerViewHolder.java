/*
 * Caches the views of one MyTeamDetailAdapter row (picture, name, tool, time, phone and step
 * icon), which are found once when the row is inflated and kept as its tag.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CustomerViewHolder {
    final MyTeamDetailAdapter adapter;
    ImageView headView;
    TextView nameView;
    TextView toolView;
    TextView timeView;
    TextView phoneView;
    ImageView tipView;

    CustomerViewHolder(MyTeamDetailAdapter adapter){
        this.adapter = adapter;
    }
}
