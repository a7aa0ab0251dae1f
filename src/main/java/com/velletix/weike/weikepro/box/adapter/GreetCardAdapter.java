/*
 * Shows greeting card thumbnails, one per picture name, each labelled with the holiday string at
 * the same index of R.array.holiday. setSelectedPosition records a single highlighted cell and
 * refreshes the list. The selected cell hides its label and mask on an orange background, while
 * every other cell shows both on blue. selectedPosition starts at 0, so the first card is
 * highlighted until the caller picks another.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weikepro.R;

public class GreetCardAdapter extends BaseAdapter {

	private Context context;
	private String[] picNames, holidayNames;
	private int selectedPosition;

	public GreetCardAdapter(Context context, String[] picNames) {
		this.context = context;
		this.picNames = picNames;
		// The holiday array must have at least as many entries as picNames, or getView throws for
		// the later positions.
		holidayNames = context.getResources().getStringArray(R.array.holiday);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	public String getHoliday(int position) {
		return holidayNames[position];
	}

	public String getPicName(int position) {
		return picNames[position];
	}

	@Override
	public int getCount() {
		return picNames.length;
	}

	@Override
	public Object getItem(int position) {
		return getPicName(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_box_greet_card_pic, null);

		ImageView pic = (ImageView) AppManager.findView(convertView,
				R.id.img_item_greet_card_pic);
		View maskView = (View) AppManager.findView(convertView,
				R.id.view_item_greet_card);
		// The thumbnail is found by name, so picture "x" needs a drawable named "x_small";
		// getIdentifier returns 0 when none exists.
		int id = context.getResources().getIdentifier(
				picNames[position] + "_small", "drawable",
				context.getPackageName());
		pic.setImageResource(id);

		TextView holiday = (TextView) AppManager.findView(convertView,
				R.id.tv_item_greet_card);
		holiday.setText(holidayNames[position]);

		if (selectedPosition == position) {
			holiday.setVisibility(View.GONE);
			maskView.setVisibility(View.GONE);
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.greet_card_orange));
		} else {
			holiday.setVisibility(View.VISIBLE);
			maskView.setVisibility(View.VISIBLE);
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.greet_card_blue));
		}

		return convertView;
	}
}
