/*
 * Backs a single-choice list of advertisements in the item_add_weituan_advertising layout. Callers
 * fill it with setAdvertisings or addAdvertisings, and getView binds one recycled row per item.
 * Tapping a row's checkbox stores that item in selected and redraws the list so only that row is
 * checked; getSelected returns it. Tapping the description area hands the item to
 * WeituanClickListener, which opens the detail screen through this adapter's package-visible
 * context.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Context;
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

public class WeituanAdvertisingAdapter extends BaseAdapter {

	/**
	 * The adapter owns this list. The set and add methods copy items into it, so later edits to
	 * the caller's list do not show.
	 */
	private List<Advertising> advertisings = new ArrayList<Advertising>();
	Context context;
	private int mode;
	/**
	 * Compared by reference in getView. It is null until the first checkbox tap and is not reset
	 * by setAdvertisings.
	 */
	private Advertising selected;
	
	public WeituanAdvertisingAdapter(Context context, int mode) {
		this.context = context;
		this.mode    = mode;
	}
	
	public Advertising getSelected() {
		return this.selected;
	}
	
	public Advertising getAdvertisingAt(int position) {
		return advertisings.get(position);
	}
	
	/**
	 * Clears first, so a null argument empties the list and then throws NullPointerException from
	 * addAll.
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
		// The id is the position itself, so ids move when the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// All rows share one layout, so any recycled view is reused directly.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_add_weituan_advertising, null);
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
		// A new listener per bind captures this row's item. The redraw then clears the check on
		// the previously chosen row.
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
		// A new listener per bind holds the current item, so a recycled row opens the correct
		// item's details.
		descView.setOnClickListener(new WeituanClickListener(this, advertising));
		
		ImageLoader.getInstance().displayImage(advertising.getBanner(), headView,
				ImageOptions.MATERIAL_OPTIONS);
		
		nameView.setText(this.context.getResources().getString(R.string.name) + " " + advertising.getExpand_name());
		timeView.setText(this.context.getResources().getString(R.string.time) + ": " + advertising.getEnd_time());
		ownerView.setText(this.context.getResources().getString(R.string.advertisers) + ": " + advertising.getAdv_owner());
		commissionView.setText(this.context.getResources().getString(R.string.commission) + ": " + advertising.getCommission());
		
		// "CPS" and "MIXED" map to their settlement labels. Any other value or null leaves the
		// text after the colon empty.
		String billing = "";
		if ("CPS".equals(advertising.getExpand_type())) 
			billing = "到场核销";
		else if ("MIXED".equals(advertising.getExpand_type()))
			billing = "混合结算";
		
		billingView.setText(this.context.getResources().getString(R.string.billing) + ": " + billing);
		heatView.setText(this.context.getResources().getString(R.string.promote_heat) + ": " + advertising.getPromoted_count());

		return convertView;
	}

}
