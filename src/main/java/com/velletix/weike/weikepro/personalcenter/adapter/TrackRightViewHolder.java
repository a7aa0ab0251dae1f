/*
 * Caches the time, description and income views of an odd-position, right-side
 * CustomerTrackAdapter row, stored as its tag.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.widget.TextView;

class TrackRightViewHolder
{
    final CustomerTrackAdapter adapter;
    TextView timeView;
    TextView descView;
    TextView incomeView;


    TrackRightViewHolder(CustomerTrackAdapter adapter)
    {
        this.adapter = adapter;

    }
}
