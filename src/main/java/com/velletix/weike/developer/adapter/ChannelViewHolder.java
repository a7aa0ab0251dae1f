/*
 * Caches a channel row's child views so ChannelListAdapter finds them once per inflated row.
 */
package com.velletix.weike.developer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelViewHolder {
    ImageView headIcon;
    TextView nameText;
    TextView spreadCountText;
    TextView baobeiCountText;
    TextView dealCountText;
}
