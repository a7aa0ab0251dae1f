/*
 * Holds a TeamAdapter reference and private fields for one team row's commission layout, name,
 * phone and picture views.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TeamViewHolder {

    final TeamAdapter adapter;
    private LinearLayout commissionLayout;
    private TextView nameView;
    private TextView phoneView;
    private ImageView headView;

    TeamViewHolder(TeamAdapter adapter){
        this.adapter = adapter;
    }
}
