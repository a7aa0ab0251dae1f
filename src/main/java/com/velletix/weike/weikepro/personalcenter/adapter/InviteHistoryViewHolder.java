/*
 * Holds the picture, name, code and time views of one InviteHistoryAdapter row, along with that
 * adapter, and is stored as the row's tag.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class InviteHistoryViewHolder
{

    final InviteHistoryAdapter adapter;

    ImageView headView;
    TextView  nameView;
    TextView  codeView;
    TextView  timeView;


    InviteHistoryViewHolder(InviteHistoryAdapter adapter)
    {
        this.adapter = adapter;
    }
}
