/*
 * Backs a single-choice list of house gift advertisements. getView inflates
 * item_add_new_house_gift_ad once per recycled view, caches its children in HouseGiftAdViewHolder
 * through the tag, and binds the item's text fields. Tapping a checkbox stores that item in
 * selected and redraws the list, so only one row stays checked. getSelected returns the pick, or
 * null before any tap.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class HouseGiftAdAdapter extends BaseAdapter {

	/**
	 * Owned copy: setAdvertisings clears and refills it, and addAdvertisings appends and redraws.
	 */
	private List<Advertising> advertisings = new ArrayList<Advertising>();
	private Context context;
	private int mode;
	/**
	 * Matched by reference against each row's item. setAdvertisings does not reset it.
	 */
	private Advertising selected;
	
	public HouseGiftAdAdapter(Context context, int mode) {
		this.context = context;
		this.mode    = mode;
	}
	
	public Advertising getSelected() {
		return this.selected;
	}
	
	public Advertising getAdvertisingAt(int position) {
		return advertisings.get(position);
	}
	
	public void setAdvertisings(List<Advertising> advertisings) {
		this.advertisings.clear();
		this.advertisings.addAll(advertisings);
		this.notifyDataSetChanged();
	}
	
	public void addAdvertisings(List<Advertising> advertisings) {
		this.advertisings.addAll(advertisings);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return this.advertisings.size();
	}

	@Override
	public Object getItem(int position) {
		return getAdvertisingAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		HouseGiftAdViewHolder holder;
		if (convertView == null) {
			holder = new HouseGiftAdViewHolder(this);
			convertView = LayoutInflater.from(this.context)
					.inflate(R.layout.item_add_new_house_gift_ad, null);
			
			holder.nameView       = (TextView) convertView.findViewById(R.id.tv_house_name);
			holder.feeTypeView    = (TextView) convertView.findViewById(R.id.tv_fee_type);
			holder.ownerView      = (TextView) convertView.findViewById(R.id.tv_advertise_owner);
			holder.timeView       = (TextView) convertView.findViewById(R.id.tv_time);
			holder.selectView     = (CheckBox) convertView.findViewById(R.id.cb_select);
			holder.moneyView      = (TextView) convertView.findViewById(R.id.tv_money);
			holder.getMoneyView   = (TextView) convertView.findViewById(R.id.tv_get_money);
			
			convertView.setTag(holder);
		} else {
			// Recycled row: reuse the holder stored as its tag.
			holder = (HouseGiftAdViewHolder) convertView.getTag();
		}
		
		Advertising advertising = getAdvertisingAt(position);
		
		// 单选：勾选的礼包就是确定时返回的那一个
		holder.selectView.setChecked(advertising == selected);
		// Each bind attaches a new listener that captures this row's item. Redrawing then unchecks
		// the previously chosen row.
		holder.selectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = advertising;
				notifyDataSetChanged();
			}
		});
		
		holder.nameView.setText(advertising.getTag());
		// The raw expand_type is shown here, with no mapping of "CPS" or "MIXED" to labels.
		holder.feeTypeView.setText("结算：" + advertising.getExpand_type());
		holder.ownerView.setText(advertising.getAdv_owner());
		
		// Keeps only the text before the first space of each time string. For example, "D1 T1" and
		// "D2 T2" display as "D1到D2". A string with no space is shown whole, and a null time
		// throws NullPointerException.
		String[] startTimeArray = advertising.getStart_time().split(" ");
		String[] endTimeArray   = advertising.getEnd_time().split(" ");
		holder.timeView.setText(startTimeArray[0] + "到" + endTimeArray[0]);
		// The bonus is shown with a 元 (yuan) suffix.
		holder.moneyView.setText(advertising.getBonus_amount() + "元");
		holder.getMoneyView.setText("佣金：" + advertising.getCommission());
		
		return convertView;
	}

}
