/*
 * Backs a list of channel entries, each row showing a head image, a display name, and spread,
 * acquire and deal counts. Callers replace the data with setChannels or extend it with
 * appendChannels, and each call notifies the list to redraw. getView recycles rows through a
 * ChannelViewHolder stored as the view's tag, so child views are looked up once per inflated row.
 */
package com.velletix.weike.organization.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.ManagerTeamData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends BaseAdapter {
	/**
	 * The elements of each incoming list are added into this list, so later changes to a caller's
	 * list do not reach the adapter until the next set or append.
	 */
	private List<ManagerTeamData.Data.Channer> channels = new ArrayList<ManagerTeamData.Data.Channer>();
	private Context context;

	public ChannelListAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setChannels(List<ManagerTeamData.Data.Channer> channels) {
		this.channels.clear();
		this.channels.addAll(channels);
		notifyDataSetChanged();
	}

	public void appendChannels(List<ManagerTeamData.Data.Channer> channels) {
		this.channels.addAll(channels);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public Object getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not stay tied to an item when setChannels
		// replaces the rows.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder holder = null;
		// A row is inflated and its children looked up only when no recycled view is offered; a
		// recycled view brings its holder back through getTag.
		if (convertView == null) {
			holder = new ChannelViewHolder(this);
			convertView = View.inflate(context, R.layout.item_org_channel, null);
			holder.headImage = (ImageView) convertView
					.findViewById(R.id.iv_channel_head);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_channel_name);
			holder.spreadCountText = (TextView) convertView
					.findViewById(R.id.tv_spread_count);
			holder.baobeiCountText = (TextView) convertView
					.findViewById(R.id.tv_baobei_count);
			holder.dealCountText = (TextView) convertView
					.findViewById(R.id.tv_deal_count);
			convertView.setTag(holder);
		} else {
			holder = (ChannelViewHolder) convertView.getTag();
		}

		ManagerTeamData.Data.Channer data = (ManagerTeamData.Data.Channer) getItem(position);
		ImageLoader.getInstance().displayImage(data.getHead_pic(),
				holder.headImage, ImageOptions.MATERIAL_OPTIONS);
		// The real name is preferred, and the note name is shown when it is null or empty. Joining
		// with "" turns a null note name into the text null.
		if(TextUtils.isEmpty(data.getReal_name())) {
			holder.nameText.setText(data.getNote_name() + "");
		}else{
			holder.nameText.setText(data.getReal_name() + "");
		}
		// Counts are joined with "" so that a number becomes text; for example, a count of 7 shows
		// as 7.
		holder.spreadCountText.setText(data.getSpread_count() + "");
		holder.baobeiCountText.setText(data.getAcquire_count() + "");
		holder.dealCountText.setText(data.getDeal_count() + "");
		return convertView;
	}
}
