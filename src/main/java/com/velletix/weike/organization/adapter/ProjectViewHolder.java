/*
 * Caches the picture view, the name and the four counter text views of one project row, so
 * ProjectListAdapter can refill a recycled row without looking them up again.
 */
package com.velletix.weike.organization.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProjectViewHolder {
    ImageView headImage;
    TextView nameText;
    TextView customTotalText;
    TextView customTodayText;
    TextView channelTotalText;
    TextView channelTodayText;
    final ProjectListAdapter adapter;

    ProjectViewHolder(ProjectListAdapter adapter) {
	this.adapter = adapter;
    }
}
