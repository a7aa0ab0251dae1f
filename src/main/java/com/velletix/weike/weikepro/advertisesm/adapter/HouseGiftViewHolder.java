/*
 * Holds the seven TextViews of one HouseGiftAdapter row, stored in the row's tag so recycled rows
 * are rebound without lookups.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.widget.TextView;

class HouseGiftViewHolder {
    final HouseGiftAdapter adapter;
    TextView houseName;
    TextView feeType;
    TextView money;
    TextView advertiseOwner;
    TextView time;
    TextView hot;
    TextView commission;

    HouseGiftViewHolder(HouseGiftAdapter adapter) {
        this.adapter = adapter;
    }
}
