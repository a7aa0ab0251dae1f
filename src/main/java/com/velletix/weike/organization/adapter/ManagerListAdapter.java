/*
 * Backs a list of managers, each row showing a head image, the real name and four counters, with
 * each counter given as a total and a bracketed today value. setManagers replaces the adapter's
 * own list and notifies the list; there is no append, so every load replaces all rows. getView
 * inflates item_agent only for new rows and keeps the looked-up views in a ManagerViewHolder
 * stored as the row's tag.
 */
package com.velletix.weike.organization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.ManagerData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class ManagerListAdapter extends BaseAdapter {
    private List<ManagerData.Manager> managers = new ArrayList<ManagerData.Manager>();
    private Context context;

    public ManagerListAdapter(Context context) {
	super();
	this.context = context;
    }

    /**
     * The argument must not be null: clear runs first, then addAll throws, which leaves the
     * adapter empty without a notify.
     */
    public void setManagers(List<ManagerData.Manager> managers) {
	this.managers.clear();
	this.managers.addAll(managers);
	notifyDataSetChanged();
    }

    @Override
    public int getCount() {
	return managers.size();
    }

    @Override
    public Object getItem(int position) {
	return managers.get(position);
    }

    @Override
    public long getItemId(int position) {
	// The id is the row position, so it changes whenever setManagers reorders the rows.
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ManagerViewHolder holder = null;
	// A row is inflated and its ten children looked up only when no recycled view is offered.
	if (convertView == null) {
	    holder = new ManagerViewHolder(this);
	    convertView = View.inflate(context, R.layout.item_agent, null);
	    holder.headImage = (ImageView) convertView.findViewById(R.id.iv_manager_head);
	    holder.realNameText = (TextView) convertView.findViewById(R.id.tv_manager_name);
	    holder.codeTotalText = (TextView) convertView.findViewById(R.id.tv_code_total);
	    holder.codeTodayText = (TextView) convertView.findViewById(R.id.tv_code_today);
	    holder.spreadTotalText = (TextView) convertView.findViewById(R.id.tv_spread_total);
	    holder.spreadTodayText = (TextView) convertView.findViewById(R.id.tv_spread_today);
	    holder.acquireTotalText = (TextView) convertView.findViewById(R.id.tv_acquire_total);
	    holder.acquireTodayText = (TextView) convertView.findViewById(R.id.tv_acquire_today);
	    holder.dealTotalText = (TextView) convertView.findViewById(R.id.tv_deal_total);
	    holder.dealTodayText = (TextView) convertView.findViewById(R.id.tv_deal_today);
	    convertView.setTag(holder);
	} else {
	    holder = (ManagerViewHolder) convertView.getTag();
	}
	ManagerData.Manager manager = (ManagerData.Manager) getItem(position);
	ImageLoader.getInstance().displayImage(manager.getHead_pic(), holder.headImage, ImageOptions.RECT_HEAD_OPTIONS);
	holder.realNameText.setText(manager.getReal_name());
	// Each total is shown bare and each today value in brackets; for example, a total of 12 and a
	// today value of 3 show as 12 and (3).
	holder.codeTotalText.setText(manager.getTotal_code() + "");
	holder.codeTodayText.setText("(" + manager.getToday_code() + ")");
	holder.spreadTotalText.setText(manager.getTotal_spread_count() + "");
	holder.spreadTodayText.setText("(" + manager.getToday_spread_count() + ")");
	holder.acquireTotalText.setText(manager.getTotal_acquire_count() + "");
	holder.acquireTodayText.setText("(" + manager.getToday_acquire_count() + ")");
	holder.dealTotalText.setText(manager.getTotal_deal_count() + "");
	holder.dealTodayText.setText("(" + manager.getToday_deal_count() + ")");
	return convertView;
    }
}
