/*
 * Lists commission records with a date header above the first record of each date. appendDetails
 * and setDetails copy records from a ComData response into the adapter's own list and refresh.
 * getView then compares each record's date with the one before it and stores the result in the
 * record's visible flag, which decides whether the header is shown.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.commission.model.CommissionData.ComData;
import com.velletix.weike.weikepro.commission.model.CommissionData.ComData.CommissionInfo;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class RevenueDetailsAdapter extends BaseAdapter {

	private List<CommissionInfo> details = new ArrayList<CommissionInfo>(); 
	
	/**
	 * Null data or an empty record list is ignored.
	 */
	public void appendDetails(ComData detailsData) {
		if (detailsData == null||detailsData.getData()==null||detailsData.getData().size()==0) {
			return;
		}
		details.addAll(detailsData.getData());
		
		notifyDataSetChanged();
	}

	/**
	 * Same guards as appendDetails, so an empty response keeps the old rows instead of clearing
	 * them.
	 */
	public void setDetails(ComData detailsData) {
		if (detailsData == null||detailsData.getData()==null||detailsData.getData().size()==0) {
			return;
		}
		details.clear();
		details.addAll(detailsData.getData());
		
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return details.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates with the application instance, since the adapter holds no context of its
			// own.
			convertView = LayoutInflater.from(WeiKeApplication.instance).inflate(R.layout.layout_commsison_detail_listview_item, null);
		}
		AppManager.findView(convertView, R.id.commsison_detail_layout).setVisibility(View.VISIBLE);
		TextView tv_date = AppManager.findView(convertView, R.id.commsission_date);
		TextView tv_title = AppManager.findView(convertView, R.id.commsission_title);
		TextView tv_time = AppManager.findView(convertView, R.id.commsission_time);
		TextView tv_money = AppManager.findView(convertView, R.id.commsission_money);
		CommissionInfo DetailsData = details.get(position);
		tv_date.setText(DetailsData.getDate());
		CommissionInfo preDD = null;
		if(position>0&&position<details.size()){
			preDD = details.get(position-1);
		}
		// Dates are compared as strings. With dates A, A, B the rows get headers at 0 and 2, and
		// row 1's header is hidden.
		if(position>0&&preDD!=null){
			if(DetailsData.getDate().compareTo(preDD.getDate())==0){
				DetailsData.setVisible(false);
			}else{
				DetailsData.setVisible(true);
			}
		}

		// Row 0 always shows its header, whatever its stored flag says.
		if(position==0){
			tv_date.setText(DetailsData.getDate());
			tv_date.setVisibility(View.VISIBLE);
		}else{
			if(DetailsData.isVisible()){
				tv_date.setText(DetailsData.getDate());
				tv_date.setVisibility(View.VISIBLE);
			}else{
				tv_date.setVisibility(View.GONE);
			}
		}
		tv_title.setText(DetailsData.getDesc());
		tv_time.setText(DetailsData.getCreated_at());
		tv_money.setText("Y币: " + DetailsData.getPerson_commission());
		return convertView;
	}
}
