/*
 * Adapts a plain String array to rows of comm_item_area, writing each string into tv_area. Rows
 * are inflated only when no recycled view is passed. The TextView is cached in an
 * AreaNameViewHolder kept as the view's tag and reused on later binds.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weikepro.R;

public class AreaNameAdapter extends BaseAdapter {
	private Context context;
	private String[] areas;

	public AreaNameAdapter(Context context, String[] areas) {
		this.context = context;
		this.areas = areas;
	}

	@Override
	public int getCount() {

		// A null array throws here, so the caller must pass an array, possibly an empty one.
		return areas.length;
	}

	@Override
	public Object getItem(int position) {
		return areas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AreaNameViewHolder holder;
		if (null == convertView) {
			holder = new AreaNameViewHolder(this);
			convertView = View.inflate(context, R.layout.comm_item_area, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_area);
			convertView.setTag(holder);
		} else {
			holder = (AreaNameViewHolder) convertView.getTag();
		}

		holder.nameView.setText(areas[position]);

		return convertView;
	}
}
