/*
 * Backs a list view of channels. Rows live in one internal list that setItems replaces and
 * appendItems extends, and each of them notifies the view to redraw. getView inflates item_channel
 * only when no row is offered for reuse, keeps the looked-up child views in a ChannelViewHolder
 * stored as the row's tag, and then binds the channel at that position.
 */
package com.velletix.weike.developer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.ManagerTeamData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends BaseAdapter {
    /**
     * The list is created once and only cleared or extended, so the adapter holds its own list and
     * later changes to a caller's list do not reach it.
     */
    private List<ManagerTeamData.Data.Channer> items = new ArrayList<ManagerTeamData.Data.Channer>();
    private Context context;

    public ChannelListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ManagerTeamData.Data.Channer> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void appendItems(List<ManagerTeamData.Data.Channer> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot, not a particular channel.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChannelViewHolder holder;
        if (view == null) {
            holder = new ChannelViewHolder();
            view = View.inflate(context, R.layout.item_channel, null);
            holder.headIcon = (ImageView) view.findViewById(R.id.iv_channel_head);
            holder.nameText = (TextView)view.findViewById(R.id.tv_channel_name);
            holder.spreadCountText = (TextView)view.findViewById(R.id.tv_spread_count);
            holder.baobeiCountText = (TextView)view.findViewById(R.id.tv_baobei_count);
            holder.dealCountText = (TextView)view.findViewById(R.id.tv_deal_count);
            view.setTag(holder);
        } else {
            holder = (ChannelViewHolder) view.getTag();
        }

        ManagerTeamData.Data.Channer item  = (ManagerTeamData.Data.Channer) getItem(i);
        ImageLoader.getInstance().displayImage(item.getHead_pic(), holder.headIcon, ImageOptions.MATERIAL_OPTIONS);

        // An empty real_name falls back to note_name. Appending "" makes the argument a String
        // whatever the getter returns.
        if (TextUtils.isEmpty(item.getReal_name())){
            holder.nameText.setText(item.getNote_name()+"");
        }else {
            holder.nameText.setText(item.getReal_name()+"");
        }
        // Counts are joined with "" so setText receives text. If a getter returns an int, setText
        // alone would look it up as a string resource id. A spread count of 7 shows as "7".
        holder.spreadCountText.setText(item.getSpread_count()+"");
        holder.baobeiCountText.setText(item.getAcquire_count()+"");
        holder.dealCountText.setText(item.getDeal_count()+"");

        return view;
    }
}
