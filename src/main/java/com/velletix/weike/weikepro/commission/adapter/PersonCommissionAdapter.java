/*
 * Applies the same row logic as CommissionAdapter to personal earnings, without a clear method.
 * setItems replaces the rows and addItems appends them, each notifying the list, and getView hides
 * a row's date when it matches the row before. The amount comes from getPerson_commission.
 */
package com.velletix.weike.weikepro.commission.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.commission.model.CommissionData.ComData.CommissionInfo;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 个人收益详情适配器
 */
public class PersonCommissionAdapter extends BaseAdapter {
	/**
	 * Owned by the adapter; setItems and addItems copy the element references in, so the caller's
	 * list can change without affecting the rows.
	 */
	private ArrayList<CommissionInfo> items = new ArrayList<CommissionInfo>();
	public CommissionInfo getCommissionInfo(int position) {
		return items.get(position);
	}

	public void setItems(List<CommissionInfo> responses) {
		items.clear();
		items.addAll(responses);
		notifyDataSetChanged();
	}

	public void addItems(List<CommissionInfo> responses) {
		items.addAll(responses);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getCommissionInfo(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CommissionInfo lastCommissionInfo = null;
		// Rows are inflated with the application context and no parent; recycled views skip
		// inflation.
		if (convertView == null) {
			convertView = LayoutInflater.from(WeiKeApplication.instance)
					.inflate(
							R.layout.layout_commsison_detail_listview_item,
							null);
		}
		TextView commsission_date = (TextView) AppManager.init().getView(
				convertView, R.id.commsission_date);
		TextView commsission_title = (TextView) AppManager.init().getView(
				convertView, R.id.commsission_title);
		TextView commsission_time = (TextView) AppManager.init().getView(
				convertView, R.id.commsission_time);
		TextView commsission_money = (TextView) AppManager.init().getView(
				convertView, R.id.commsission_money);
		
		CommissionInfo commissionInfo = items.get(position);

		if (position > 0 && position < items.size()) {
			lastCommissionInfo = items.get(position - 1);
		}
		
		// The flag is stored on the item and compared only with the previous row. Example: rows
		// dated d1, d2, d2, d3 show headers on rows 0, 1 and 3, and the third row's flag becomes
		// false.
		if (position > 0 && lastCommissionInfo != null){//与上一条日期相同则不显示日期
	        if (commissionInfo.getDate().compareTo(lastCommissionInfo.getDate())==0){
	        	commissionInfo.setVisible(false);
	        }else{
	        	commissionInfo.setVisible(true);
	        }
		}
		
		// Row 0 always shows its date, whatever its flag holds.
		if (position == 0){
			commsission_date.setText(commissionInfo.getDate());
			commsission_date.setVisibility(View.VISIBLE);
		}else if (commissionInfo.isVisible()){
			commsission_date.setText(commissionInfo.getDate());
			commsission_date.setVisibility(View.VISIBLE);
		}else{
			commsission_date.setVisibility(View.GONE);
		}
		commsission_title.setText(commissionInfo.getDesc());
		commsission_time.setText(commissionInfo.getCreated_at());
		// Prints the person commission as returned, after the Y币 prefix.
		commsission_money.setText("Y币: " + commissionInfo.getPerson_commission());
		return convertView;
	}
}
