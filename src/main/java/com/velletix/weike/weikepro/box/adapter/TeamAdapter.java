/*
 * Lists team entries, each with its name, its updated time reformatted by DateUtils, its mobile
 * number and a colored "已派 N 张" count line. Views are looked up through AppManager.findView on
 * each bind rather than cached in a holder. A null Team entry leaves the row's views as inflated
 * or as last bound.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.weikepro.box.model.BoxDitchCard.Data.Team;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends BaseAdapter {

	private Context context;
	private List<Team> teams;

	public TeamAdapter(Context context, List<Team> teams) {
		this.context = context;
		this.teams = teams;
		// With a null list the adapter shows no rows instead of throwing in getCount.
		if (this.teams == null)
			this.teams = new ArrayList<Team>();
	}

	/**
	 * Out-of-range positions throw, as List.get does.
	 */
	public Team getTeam(int position) {
		return teams.get(position);
	}

	@Override
	public int getCount() {
		return teams.size();
	}

	@Override
	public Object getItem(int position) {
		return getTeam(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@SuppressWarnings("deprecation") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_box_ditchcard, null);
		}

		TextView name = (TextView) AppManager.findView(convertView,
				R.id.tv_ditchcard_name);
		TextView time = (TextView) AppManager.findView(convertView,
				R.id.tv_ditchcard_date);
		TextView phone = (TextView) AppManager.findView(convertView,
				R.id.tv_ditchcard_phone);
		TextView count = (TextView) AppManager.findView(convertView,
				R.id.tv_ditchcard_count);

		Team team = teams.get(position);
		if (team != null) {
			name.setText(team.getWeike_name());
			time.setText(DateUtils.reformatDate(team.getUpdated_at(),
					DateUtils.FORMAT_DATETIME));
			phone.setText(team.getWeike_mobile());

			// For count 12 the text is "已派 12 张" (7 chars). 已派 and the space after it are blue and
			// the rest is gray. The last span then recolors 张 blue, leaving only the number and
			// the space after it gray.
			SpannableStringBuilder builder = new SpannableStringBuilder("已派 "
					+ team.getCount() + " 张");
			builder.setSpan(new ForegroundColorSpan(context.getResources()
					.getColor(R.color.blue_color)), 0, 3,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(context.getResources()
					.getColor(R.color.gray_color)), 3, builder.length(),
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(context.getResources()
					.getColor(R.color.blue_color)), builder.length() - 1,
					builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			count.setText(builder);
		}

		return convertView;
	}

}
