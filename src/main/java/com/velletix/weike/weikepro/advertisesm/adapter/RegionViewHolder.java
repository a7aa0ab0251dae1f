/*
 * Caches the name TextView of a region row; RegionAdapter keeps it in the row's tag.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.widget.TextView;

class RegionViewHolder {
    final RegionAdapter adapter;
    TextView nameView;

    RegionViewHolder(RegionAdapter adapter) {
        this.adapter = adapter;
    }
}
