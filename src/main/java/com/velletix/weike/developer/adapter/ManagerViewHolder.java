/*
 * Caches a manager row's ten child views, a picture, a name and total/today pairs for four
 * counters, for ManagerListAdapter.
 */
package com.velletix.weike.developer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ManagerViewHolder {
    ImageView headIcon;
    TextView nameText;
    TextView codeTotalText;
    TextView codeTodayText;
    TextView spreadTotalText;
    TextView spreadTodayText;
    TextView acquireTotalText;
    TextView acquireTodayText;
    TextView dealTotalText;
    TextView dealTodayText;
}
