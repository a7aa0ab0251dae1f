/*
 * Binds a list of AreaData to list rows that show each region name in tv_area of comm_item_area.
 * getView inflates a row only when no recycled view is passed, and caches its TextView in an
 * AreaViewHolder set as the view's tag. Reused rows therefore skip the lookup and just receive the
 * new name.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.weikepro.box.model.AreaData;
import com.velletix.weikepro.R;

import java.util.ArrayList;

public class AreaAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<AreaData> areas;
	
	public AreaAdapter(Context context, ArrayList<AreaData> areas) {
		this.context = context;
		this.areas = areas;
	}

	@Override
	public int getCount() {
		
		return areas.size();
	}

	@Override
	public Object getItem(int position) {
		return areas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AreaViewHolder holder;
		if (null == convertView) {
			holder = new AreaViewHolder(this);
			convertView = View.inflate(context, R.layout.comm_item_area, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_area);
			convertView.setTag(holder);
		} else {
			holder = (AreaViewHolder) convertView.getTag();
		}
		AreaData areaData = areas.get(position);
		holder.nameView.setText(areaData.getRegion_name());
		
		return convertView;
	}

}
