/*
 * Caches the name TextView of one city row; CityAdapter keeps it in the row's tag.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.widget.TextView;

class CityViewHolder {
    final CityAdapter adapter;
    TextView nameView;

    CityViewHolder(CityAdapter adapter) {
        this.adapter = adapter;
    }
}
