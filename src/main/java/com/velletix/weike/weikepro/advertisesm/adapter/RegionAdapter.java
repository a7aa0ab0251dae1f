/*
 * Shows region names for the region popup and marks the entry whose name equals the current region
 * as selected. Unlike CityAdapter, it keeps a reference to the caller's list instead of copying
 * it. Changes to that list are therefore seen the next time the list view reads from the adapter.
 * Rows reuse a RegionViewHolder kept in their tag.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.weikepro.advertisesm.model.Region;
import com.velletix.weikepro.R;

import java.util.List;

public class RegionAdapter extends BaseAdapter {
    private Context context;
    private List<Region> regions;
    private String selectedRegion;

    public RegionAdapter(Context context, List<Region> regions, String currentRegion) {
        this.context = context;
        // This is a shared reference: getCount, getRegion and getView all read the caller's list
        // directly.
        this.regions = regions;
        this.selectedRegion = currentRegion;
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Object getItem(int position) {
        return getRegion(position);
    }

    public Region getRegion(int position){
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionViewHolder holder;
        if (convertView == null) {
            holder = new RegionViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with the parent but not attaching keeps the row's XML layout params while
            // the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.item_select_region, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_region_name);
            convertView.setTag(holder);
        } else {
            holder = (RegionViewHolder) convertView.getTag();
        }

        Region region = regions.get(position);
        String region_name = region.getRegion_name();
        holder.nameView.setText(region_name);
        // Selected state is set in both branches so a recycled row loses any earlier highlight. A
        // null or empty selectedRegion leaves every row unselected, and names must match exactly.
        if (!TextUtils.isEmpty(selectedRegion) && selectedRegion.equals(region_name)) {
            holder.nameView.setSelected(true);
        } else {
            holder.nameView.setSelected(false);
        }
        return convertView;
    }
}
