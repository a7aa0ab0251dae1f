/*
 * Feeds an expandable list whose groups are Project entries, shown as logo and name, and whose
 * children are the Gift entries in each project's son list. Group and child rows are inflated only
 * when no recycled view is passed, with their views cached in GiftGroupViewHolder and
 * GiftChildViewHolder tags; later calls just rebind. Logos load through Universal Image Loader's
 * shared instance, and every id is simply its position.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.weikepro.box.model.NewHouseGiftData.Project;
import com.velletix.weike.weikepro.box.model.NewHouseGiftData.Project.Gift;
import com.velletix.weikepro.R;

import java.util.List;

public class GiftExpandableAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<Project> projects;

	public GiftExpandableAdapter(Context context, List<Project> projects) {
		this.context = context;
		this.projects = projects;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Every project's son list must be non-null, since this method and getChildrenCount call
		// methods on it directly.
		return projects.get(groupPosition).getSon_list().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart at 0 in each group.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		GiftChildViewHolder holder;
		if (null == convertView) {
			holder = new GiftChildViewHolder(this);
			convertView = View.inflate(context,
					R.layout.item_bro_sendredbag_child, null);
			holder.projectNameView = (TextView) convertView
					.findViewById(R.id.project_name);
			holder.redbagView = (TextView) convertView
					.findViewById(R.id.redbag);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (GiftChildViewHolder) convertView.getTag();
		}

		Gift gift = projects.get(groupPosition).getSon_list()
				.get(childPosition);
		
		// Null fields become empty strings, so a gift titled "A" with no house type reads "A·红包".
		String name = gift.getTitle() == null ? "" : gift.getTitle();
		String type = gift.getHouse_type() == null ? "" : gift.getHouse_type();
		holder.projectNameView.setText(name + "·" + type + "红包");

		String redbag_money = gift.getBonus_money() == null ? ""
				: gift.getBonus_money();
		String goal = gift.getGold_money() == null ? "" : gift.getGold_money();

		holder.redbagView.setText("红包:" + redbag_money);

		String startTime = gift.getStart_time() == null ? "" : gift
				.getStart_time();
		String endTime = gift.getEnd_time() == null ? "" : gift.getEnd_time();
		// With start "S" and a null end time, the text is "使用时限S-".
		holder.timeView.setText("使用时限" + startTime + "-" + endTime);

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return projects.get(groupPosition).getSon_list().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return projects.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return projects.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GiftGroupViewHolder holder;
		if (null == convertView) {
			holder = new GiftGroupViewHolder(this);
			convertView = View.inflate(context,
					R.layout.item_bro_sendredbag_parent, null);
			holder.logoView = (ImageView) convertView
					.findViewById(R.id.iv_project);
			holder.projectNameView = (TextView) convertView
					.findViewById(R.id.tv_project_name);
			convertView.setTag(holder);
		} else {
			holder = (GiftGroupViewHolder) convertView.getTag();
		}

		Project excellent = projects.get(groupPosition);

		// The logo is requested into the reused ImageView on every bind, so a recycled group row
		// gets the current project's logo.
		ImageLoader.getInstance().displayImage(excellent.getProject_logo(),
				holder.logoView);
		holder.projectNameView.setText(excellent.getProject_name());

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// False tells the list that the position-based ids do not identify items across data
		// changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// ExpandableListView dispatches child clicks only when this returns true, so every gift
		// row can be clicked.
		return true;
	}

}
