/*
 * Binds Advertising entries to rows of a gift-style list, with set and append methods that replace
 * or extend the adapter's own copy of the data and then refresh the view. getView inflates a row
 * only when none is recycled, caches its seven TextViews in a HouseGiftViewHolder stored in the
 * row's tag, and fills them from the item, including a date range built from the start and end
 * times.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class HouseGiftAdapter extends BaseAdapter {
    private Context context;
    private List<Advertising> advertisings = new ArrayList<Advertising>();

    public HouseGiftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return advertisings.size();
    }

    @Override
    public Object getItem(int position) {
        return getAdvertising(position);
    }

    public Advertising getAdvertising(int position){
        return advertisings.get(position);
    }
    /**
     * Clears first and then copies, so the call replaces the contents; an empty list empties the
     * adapter.
     */
    public void setAdvertisings(List<Advertising> advertisings) {
        this.advertisings.clear();
        this.advertisings.addAll(advertisings);
        notifyDataSetChanged();
    }

    /**
     * Extends after the existing items without removing duplicates.
     */
    public void appendAdvertisings(List<Advertising> advertisings) {
        this.advertisings.addAll(advertisings);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the data is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HouseGiftViewHolder holder;
        if (convertView == null) {
            holder = new HouseGiftViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_new_house_gift, null);
            holder.houseName = (TextView) convertView.findViewById(R.id.tv_house_name);
            holder.feeType = (TextView) convertView.findViewById(R.id.tv_fee_type);
            holder.advertiseOwner = (TextView) convertView.findViewById(R.id.tv_advertise_owner);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.hot = (TextView) convertView.findViewById(R.id.tv_hot);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.commission = (TextView) convertView.findViewById(R.id.tv_get_money);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so no findViewById calls are needed.
            holder = (HouseGiftViewHolder) convertView.getTag();
        }

        Advertising advertising = getAdvertising(position);
        holder.houseName.setText(advertising.getTag());
        holder.feeType.setText("结算：" + advertising.getExpand_type());
        holder.advertiseOwner.setText(advertising.getAdv_owner());
        // keep only the date part before the space
        String[] startTime = advertising.getStart_time().split(" ");
        String[] endTime = advertising.getEnd_time().split(" ");
        // Only the text before the first space is kept from each time. A value with no space is
        // kept whole, because split then returns the one original string.
        holder.time.setText(startTime[0] + "到" + endTime[0]);
        holder.hot.setText("推广热度：" + advertising.getPromoted_count());
        // The bonus amount is shown as given, followed by the currency suffix, with no number
        // formatting.
        holder.money.setText(advertising.getBonus_amount() + "元");
        holder.commission.setText("佣金：" + advertising.getCommission());
        return convertView;
    }
}
