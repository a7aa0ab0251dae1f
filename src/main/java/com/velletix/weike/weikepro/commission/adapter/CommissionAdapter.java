/*
 * Backs the earnings lists with a list of CommissionInfo rows. setItems replaces the contents,
 * addItems appends to them and clear empties them, and each then calls notifyDataSetChanged.
 * getView shows a date header only where a row starts a new date, and prints the description,
 * creation time and commission.
 */
package com.velletix.weike.weikepro.commission.adapter;

import android.text.TextUtils;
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

/**
 * 收益查询
 */
public class CommissionAdapter extends BaseAdapter {
	/**
	 * Owned by the adapter: setItems and addItems copy the element references into it, so later
	 * changes to the caller's list are not seen here.
	 */
	private ArrayList<CommissionInfo> items = new ArrayList<CommissionInfo>();
	public CommissionInfo getCommissionInfo(int position) {
		return items.get(position);
	}
	
	public void clear(){
		items.clear();
		notifyDataSetChanged();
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
		
		// The visible flag is written onto the item itself, based on the row before it. Example:
		// dates d1, d1, d2 give headers on rows 0 and 2 only.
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
		// A null or empty commission prints as 0.
		commsission_money.setText("Y币: "+(TextUtils.isEmpty(commissionInfo.getCommission())?0:commissionInfo.getCommission()));
		return convertView;
	}
}
