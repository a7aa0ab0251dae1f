/*
 * Binds a list of commission tags to boxes that show each tag's name, drawn as a gray checkbox
 * when the tag's own select flag is off and as a red rounded rectangle when it is on. The adapter
 * keeps the list it is given rather than a copy, so selection is changed on the tag objects
 * themselves and shows on the next bind.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.promotion.model.CommissionTag;
import com.velletix.weikepro.R;

import java.util.List;

public class CommissionTagAdapter extends BaseAdapter {

	public CommissionTagAdapter(Context context, List<CommissionTag.Data> tags) {
		super();
		this.context = context;
		this.tags = tags;
	}

	private List<CommissionTag.Data> tags;

	public CommissionTag.Data getTag(int index) {
		return tags.get(index);
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getTag(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	private Context context;

	private int selectedIndex = 0;

	@Override
	public View getView(int index, View convertView, ViewGroup arg2) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_spread_detail_box, null);
		}
		TextView tv = AppManager.findView(convertView, R.id.spread_box_tv);
		CommissionTag.Data tag = tags.get(index);
		tv.setText(tag.getName());

		// Both branches set background and text color, since a reused view would otherwise keep
		// the previous tag's style.
		if (!tag.isSelect()) {
			tv.setBackgroundResource(R.drawable.spread_detail_box_checkbox);
			tv.setTextColor(context.getResources().getColor(R.color.gray_color));
		} else {
			tv.setBackgroundResource(R.drawable.shape_round_rect_red_white);
			tv.setTextColor(context.getResources().getColor(R.color.red_color));
		}

		return convertView;
	}
}
