/*
 * Caches the time, description and income views of an even-position, left-side
 * CustomerTrackAdapter row, stored as its tag.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.widget.TextView;

class TrackLeftViewHolder
{
    final CustomerTrackAdapter adapter;
    TextView timeView;
    TextView descView;
    TextView incomeView;


    TrackLeftViewHolder(CustomerTrackAdapter adapter)
    {
        this.adapter = adapter;

    }
}
