/*
 * Lists city names for a selection popup and highlights the entry whose name equals the current
 * city. The constructor copies the given cities into the adapter's own list. getView stores a
 * CityViewHolder in each row's tag so recycled rows skip the view lookup.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.weikepro.advertisesm.model.CityInfo;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter {
    private Context context;
    private List<CityInfo> cities = new ArrayList<CityInfo>();
    private String selectedCity;

    public CityAdapter(Context context, List<CityInfo> cities, String currentCity) {
        this.context = context;
        this.cities.clear();
        // Copies the elements, so the adapter's list is independent of the caller's list after
        // construction.
        this.cities.addAll(cities);
        this.selectedCity = currentCity;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public CityInfo getCity(int position){
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            holder = new CityViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing the parent with attachToRoot false applies the row's XML layout params
            // without adding the row to the ListView itself.
            convertView = inflater.inflate(R.layout.item_select_city, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        CityInfo city = cities.get(position);
        holder.nameView.setText(city.getName());
        // Selected state is set in both branches so a recycled row drops an earlier highlight. A
        // null or empty selectedCity selects nothing. The name match is exact and case-sensitive,
        // and every row with an equal name is highlighted.
        if (!TextUtils.isEmpty(selectedCity) && selectedCity.equals(city.getName())) {
            holder.nameView.setSelected(true);
        } else {
            holder.nameView.setSelected(false);
        }
        return convertView;
    }
}
