/*
 * Caches the head image, the name and the eight counter text views of one manager row, so
 * ManagerListAdapter can refill a recycled row without looking them up again.
 */
package com.velletix.weike.organization.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ManagerViewHolder {
    ImageView headImage;
    TextView realNameText;
    TextView codeTotalText;
    TextView codeTodayText;
    TextView spreadTotalText;
    TextView spreadTodayText;
    TextView acquireTotalText;
    TextView acquireTodayText;
    TextView dealTotalText;
    TextView dealTodayText;
    final ManagerListAdapter adapter;

    ManagerViewHolder(ManagerListAdapter adapter) {
	this.adapter = adapter;
    }

}
