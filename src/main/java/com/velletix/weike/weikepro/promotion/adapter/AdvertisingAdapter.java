/*
 * Backs a single-choice list of advertisements: callers fill it with setAdvertisings, append more
 * with addAdvertisings, and getView binds one recycled row per item. Tapping a row's checkbox
 * stores that item in selected and redraws the list, so only that row shows as checked;
 * getSelected hands the pick back to the caller. Tapping the row's description area passes the
 * item to AdvertisingClickListener, which opens the detail screen using this adapter's
 * package-visible context.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingAdapter extends BaseAdapter {

	/**
	 * The adapter owns this list. The set and add methods copy the caller's items into it, so
	 * later edits to the caller's list do not reach the rows.
	 */
	private List<Advertising> advertisings = new ArrayList<Advertising>();
	Context context;
	private int mode;
	/**
	 * Compared by reference in getView. It stays null until the first checkbox tap, so getSelected
	 * returns null when nothing was picked. setAdvertisings does not reset it.
	 */
	private Advertising selected;
	
	public AdvertisingAdapter(Context context, int mode) {
		this.context = context;
		this.mode    = mode;
	}
	
	public Advertising getSelected() {
		return this.selected;
	}
	
	/**
	 * Throws IndexOutOfBoundsException for any position outside 0..getCount()-1.
	 */
	public Advertising getAdvertisingAt(int position) {
		return advertisings.get(position);
	}
	
	/**
	 * Clears first, so passing null leaves the list empty and then throws NullPointerException
	 * from addAll.
	 */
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
		// The id is the position itself, so ids move whenever items are replaced or added in
		// front.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Every row uses the same layout, so any recycled view can be reused as is.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context)
					.inflate(R.layout.item_add_financial_advertising, null);
		}
		
		AppManager.init();
		ImageView headView       = (ImageView) AppManager.findView(convertView, R.id.advertising_head);
		
		AppManager.init();
		TextView nameView        = (TextView)  AppManager.findView(convertView, R.id.advertising_name);
		
		AppManager.init();
		TextView timeView        = (TextView)  AppManager.findView(convertView, R.id.advertising_time);
		
		AppManager.init();
		TextView ownerView       = (TextView)  AppManager.findView(convertView, R.id.advertisers);
		
		AppManager.init();
		TextView billingView     = (TextView)  AppManager.findView(convertView, R.id.advertising_billing);
		
		AppManager.init();
		TextView commissionView  = (TextView)  AppManager.findView(convertView, R.id.advertising_commission);
		
		AppManager.init();
		CheckBox selectView      = (CheckBox)  AppManager.findView(convertView, R.id.material_checkbox);
		
		AppManager.init();
		TextView heatView        = (TextView)  AppManager.findView(convertView, R.id.promote_heat);
		
		Advertising advertising  = advertisings.get(position);
		
		// 单选：勾选的素材就是确定时返回的那一个
		selectView.setChecked(advertising == selected);
		// A fresh listener is attached on each bind so the click captures this row's item.
		// notifyDataSetChanged rebinds all visible rows, which clears the check on the previously
		// chosen row.
		selectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = advertising;
				notifyDataSetChanged();
			}
		});
		
		//查看详情
		AppManager.init();
		View descView = AppManager.findView(convertView, R.id.ll_advertise_desc);
		// Each bind creates a new listener that holds the current item, so a recycled row never
		// opens the detail screen of the item it showed before.
		descView.setOnClickListener(new AdvertisingClickListener(this, advertising));
		
		ImageLoader.getInstance().displayImage(advertising.getBanner(), headView,
				ImageOptions.MATERIAL_OPTIONS);
		
		nameView.setText(this.context.getResources().getString(R.string.name) + " " + advertising.getExpand_name());
		timeView.setText(this.context.getResources().getString(R.string.time) + ": " + advertising.getEnd_time());
		ownerView.setText(this.context.getResources().getString(R.string.advertisers) + ": " + advertising.getAdv_owner());
		commissionView.setText(this.context.getResources().getString(R.string.commission) + ": " + advertising.getCommission());
		
		// "CPS" maps to the on-site verification label and "MIXED" to the mixed settlement label.
		// Any other value, or null, leaves the text after the colon empty. For example,
		// expand_type "CPS" gives the billing string + ": 到场核销".
		String billing = "";
		if ("CPS".equals(advertising.getExpand_type())) 
			billing = "到场核销";
		else if ("MIXED".equals(advertising.getExpand_type()))
			billing = "混合结算";
		
		billingView.setText(this.context.getResources().getString(R.string.billing) + ": " + billing);
		// The heat line shows the promoted count after the promote_heat label, for example the
		// label + ": 5".
		heatView.setText(this.context.getResources().getString(R.string.promote_heat) + ": " + advertising.getPromoted_count());

		return convertView;
	}

}
