/*
 * Shows removable advertisements with two row layouts. Type 0 is the general layout and type 1 is
 * the sale layout, chosen per item by getItemViewType. getView inflates the matching layout once
 * per recycled view and caches its children in NormalAdvertisingViewHolder or
 * SellhouseAdvertisingViewHolder through the view tag, then rebinds fields on each call. Each
 * delete button gets a NormalDeleteListener or SellhouseDeleteListener, which removes the item
 * from advertisings, redraws the list and broadcasts "deleteAdvertisings". The list and context
 * are package-visible so those listeners can reach them.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingListAdapter extends BaseAdapter {

	/**
	 * Shared with the delete listeners, which remove from it directly. getAdvertisings returns
	 * this same instance, so a caller sees those removals.
	 */
	List<Advertising> advertisings = new ArrayList<Advertising>();
	Context context;
	
	public AdvertisingListAdapter(Context context) {
		this.context = context;
	}
	
	public Advertising getAdvertisingAt(int position) {
		return advertisings.get(position);
	}
	
	/**
	 * Returns the live backing list, not a copy. A caller that edits it must call
	 * notifyDataSetChanged for the rows to follow.
	 */
	public List<Advertising> getAdvertisings(){
		return advertisings;
	}
	
	public void setAdvertisings(List<Advertising> advertisings) {
		this.advertisings.clear();
		this.advertisings.addAll(advertisings);
		notifyDataSetChanged();
	}
	
	public void addAdvertisings(List<Advertising> advertisings) {
		this.advertisings.addAll(advertisings);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return advertisings.size();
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
    public int getViewTypeCount() {
        // Must equal the number of distinct values returned by getItemViewType (0 and 1). ListView
        // then keeps a separate recycle pool per type and never passes a sale row to a general
        // item.
        return 2;
    }
 
    @Override
    public int getItemViewType(int position) {
        // Returns 1 only when type_name equals "sale". For example, "sale" gives 1, while
        // "group_pay", "finance", any other name, a null name or a null item all give 0.
        Advertising advertising = getAdvertisingAt(position);
        return advertising != null && !"group_pay".equals(advertising.getType_name()) && !"finance".equals(advertising.getType_name()) && "sale".equals(advertising.getType_name()) ? 1 : 0;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		NormalAdvertisingViewHolder    normalViewholder    = null;
		SellhouseAdvertisingViewHolder sellhouseViewHolder = null;
		// The type is computed before anything else. A recycled convertView comes from that type's
		// pool, which makes the holder cast below match the layout.
		int type = getItemViewType(position);
		
		// First use of a view: inflate the type's layout and look up its children once.
		if (convertView == null) {
			
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			if(type == 0)
			{
				normalViewholder = new NormalAdvertisingViewHolder(this);
				convertView = layoutInflater.inflate(R.layout.item_delect_advertising, null);
				
				normalViewholder.headView        = (ImageView) convertView.findViewById(R.id.advertising_head);
				normalViewholder.nameView        = (TextView)  convertView.findViewById(R.id.advertising_name);
				normalViewholder.timeView        = (TextView)  convertView.findViewById(R.id.advertising_time);
				normalViewholder.ownerView       = (TextView)  convertView.findViewById(R.id.advertisers);
				normalViewholder.ownerView       = (TextView)  convertView.findViewById(R.id.advertisers);
				normalViewholder.billingView     = (TextView)  convertView.findViewById(R.id.advertising_billing);
				normalViewholder.commissionView  = (TextView)  convertView.findViewById(R.id.advertising_commission);
				normalViewholder.deleteView         = (TextView)  convertView.findViewById(R.id.tv_delect);
				normalViewholder.heatView        = (TextView)  convertView.findViewById(R.id.promote_heat);
				// The holder is stored as the tag so later binds read it back instead of calling
				// findViewById again.
				convertView.setTag(normalViewholder);
			}
			else if(type == 1)
			{
				sellhouseViewHolder = new SellhouseAdvertisingViewHolder(this);
				convertView = layoutInflater.inflate(R.layout.item_delete_sellhouse_adversting, null);
				
				sellhouseViewHolder.headView        = (ImageView) convertView.findViewById(R.id.item_delete_sellhouse_adversting_image);
				sellhouseViewHolder.houseNameView   = (TextView)  convertView.findViewById(R.id.item_delete_tv_house_name);
				sellhouseViewHolder.feeTypeView     = (TextView)  convertView.findViewById(R.id.item_delete_tv_fee_type);
				sellhouseViewHolder.ownerView       = (TextView)  convertView.findViewById(R.id.item_delete_tv_advertise_owner);
				sellhouseViewHolder.timeView        = (TextView)  convertView.findViewById(R.id.item_delete_tv_time);
				sellhouseViewHolder.hotView         = (TextView)  convertView.findViewById(R.id.item_delete_tv_hot);
				sellhouseViewHolder.moneyView       = (TextView)  convertView.findViewById(R.id.item_delete_tv_money);
				sellhouseViewHolder.redTypeView     = (TextView)  convertView.findViewById(R.id.item_delete_red_type);
				sellhouseViewHolder.getMoneyView    = (TextView)  convertView.findViewById(R.id.item_delete_tv_get_money);
				sellhouseViewHolder.deleteView      = (TextView)  convertView.findViewById(R.id.item_delete_sellhouse_adversting_delete);
				convertView.setTag(sellhouseViewHolder);
			}
			
		} else if(type == 0){
			normalViewholder = (NormalAdvertisingViewHolder) convertView.getTag();
		}
		else if(type == 1)
		{
			sellhouseViewHolder = (SellhouseAdvertisingViewHolder) convertView.getTag();
		}
		
		Advertising advertising  = advertisings.get(position);
		
		if(type == 0)
		{
			ImageLoader.getInstance().displayImage(advertising.getBanner(), normalViewholder.headView,
					ImageOptions.MATERIAL_OPTIONS);
				
			normalViewholder.nameView.setText(this.context.getResources().getString(R.string.name) + " " + advertising.getExpand_name());
			// The time line reads the time label + " 至 " + end time, where 至 means "until".
			normalViewholder.timeView.setText(this.context.getResources().getString(R.string.time) + " 至 " + advertising.getEnd_time());
			normalViewholder.ownerView.setText(this.context.getResources().getString(R.string.advertisers) + ": " + advertising.getAdv_owner());
			normalViewholder.commissionView.setText(this.context.getResources().getString(R.string.commission) + ": " + advertising.getCommission());
			
			String billing = "";
			// Same mapping as the sale branch: "CPS" and "MIXED" get labels, and anything else
			// leaves the billing text empty.
			if ("CPS".equals(advertising.getExpand_type())) 
				billing = "到场核销";
			else if ("MIXED".equals(advertising.getExpand_type()))
				billing = "混合结算";
			
			normalViewholder.billingView.setText(this.context.getResources().getString(R.string.billing) + ": " + billing);
			normalViewholder.heatView.setText(this.context.getResources().getString(R.string.promote_heat) + ": " + advertising.getPromoted_count());
			// A new listener is bound on each call so it carries this row's current position
			// rather than the one the recycled view last showed.
			normalViewholder.deleteView.setOnClickListener(new NormalDeleteListener(this, position));
		}
		
		if(type == 1)
		{
			//item_delete_sellhouse_adversting_image
			ImageLoader.getInstance().displayImage(advertising.getBanner(), sellhouseViewHolder.headView,
					ImageOptions.MATERIAL_OPTIONS);
			
			// The sale layout shows the name, owner and bonus values bare, with no label prefix.
			sellhouseViewHolder.houseNameView.setText(advertising.getExpand_name());
			
			String billing = "";
			if ("CPS".equals(advertising.getExpand_type())) 
				billing = "到场核销";
			else if ("MIXED".equals(advertising.getExpand_type()))
				billing = "混合结算";
			
			sellhouseViewHolder.feeTypeView.setText(this.context.getResources().getString(R.string.billing) + ": " + billing);
			
			sellhouseViewHolder.ownerView.setText(advertising.getAdv_owner());
			sellhouseViewHolder.timeView.setText(this.context.getResources().getString(R.string.time) + " 至 " + advertising.getEnd_time());
			sellhouseViewHolder.hotView.setText("推广热度: " + advertising.getPromoted_count());
			sellhouseViewHolder.moneyView.setText(advertising.getBonus_amount()+"");
			// This bonus text is replaced below by the styled commission string, which is what the
			// view finally shows.
			sellhouseViewHolder.getMoneyView.setText(advertising.getBonus_amount()+"");
			// The span bounds depend on this prefix. Characters 0 to 2 are "佣金" and get
			// red_text_style; the rest, meaning the two spaces and the value, get the commission
			// style. For example, commission 12.5 gives "佣金  12.5" of length 8, with spans [0,2)
			// and [2,8).
			String dText = "佣金  " + advertising.getCommission();
			SpannableString dStr = new SpannableString(dText);
			dStr.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.red_text_style), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			dStr.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.sellhouse_commssion_text_style), 2, dText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sellhouseViewHolder.getMoneyView.setText(dStr);
			
			// Like the general branch, a new delete listener is created per bind with the current
			// position.
			sellhouseViewHolder.deleteView.setOnClickListener(new SellhouseDeleteListener(this,position));
		}
		
		return convertView;
	}

}
