package com.velletix.weike.common.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weikepro.R;

import java.util.List;

/**
 * Rows of DictItem names for SingleSelectDialog; the item passed to setSelectedItem is shown
 * checked.
 */
public class DictItemAdapter extends BaseAdapter {
	private Context context;
	private List<DictItem> items;
	private DictItem selectedItem;

	public DictItemAdapter(Context context, List<DictItem> items) {
		this.context = context;
		this.items = items;
	}

	public void setSelectedItem(DictItem item) {
		this.selectedItem = item;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_single_select, null);
		}
		DictItem item = items.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
		((CheckBox) convertView.findViewById(R.id.cb_select)).setChecked(item == selectedItem);
		return convertView;
	}
}
