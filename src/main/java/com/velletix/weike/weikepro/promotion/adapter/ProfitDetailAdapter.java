/*
 * Lists profit entries with a date header that appears only where the date changes. getView
 * compares each item's date with the previous item's, records the result on the item through
 * setVisiable, then shows or hides the ll_time header. Child views are cached in a
 * PromotionItemHolder stored as the row tag.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.promotion.model.CommissionDetailData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class ProfitDetailAdapter extends BaseAdapter {

	private List<CommissionDetailData.Data.ProfitInfo> profits = new ArrayList<CommissionDetailData.Data.ProfitInfo>();
	private Activity activity;

	public ProfitDetailAdapter(Activity activity) {
		this.activity = activity;
	}

	public CommissionDetailData.Data.ProfitInfo getProfitAt(int position) {
		return profits.get(position);
	}

	public void setProfits(List<CommissionDetailData.Data.ProfitInfo> profits) {
		this.profits.clear();
		this.profits.addAll(profits);
		notifyDataSetChanged();
	}

	public void addProfits(List<CommissionDetailData.Data.ProfitInfo> profits) {
		this.profits.addAll(profits);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return profits.size();
	}

	@Override
	public Object getItem(int position) {
		return getProfitAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PromotionItemHolder holder;
		if (convertView == null) {
			holder = new PromotionItemHolder(this);
			convertView = View.inflate(activity,
					R.layout.item_profit_detail, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_head);
			holder.title = (TextView) convertView.findViewById(R.id.tv_name);
			holder.subtitle = (TextView) convertView.findViewById(R.id.tv_operation);
			// The tag is set before the remaining lookups. This works because the same holder
			// object is filled in afterwards.
			convertView.setTag(holder);

			holder.amount = (TextView) convertView.findViewById(R.id.tv_money);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_time);
			holder.status = (TextView) convertView.findViewById(R.id.tv_time);
		} else {
			holder = (PromotionItemHolder) convertView.getTag();
		}

		CommissionDetailData.Data.ProfitInfo profit = getProfitAt(position);
		CommissionDetailData.Data.ProfitInfo preProfit = null;//上一项
		// A previous item exists only from position 1 onwards.
		if(position > 0 && position < profits.size()){
			preProfit = profits.get(position-1);
		}
		if(position > 0 && preProfit != null){
			// Equal dates hide the header. For example, dates A, A, B show headers on rows 0 and 2
			// and hide the header on row 1.
			if(profit.getDate().compareTo(preProfit.getDate()) == 0){
				//如果年月是和上一项一样，表示是同一个月，就不设置年月
				profit.setVisiable(false);
			}else{
				profit.setVisiable(true);
			}
		}
		
		// The first row always shows its header, whatever flag the item holds.
		if(position == 0){
			holder.status.setText(profit.getDate());
			holder.layout.setVisibility(View.VISIBLE);
		}else{
			// The flag was written on the item just above, so the decision rests on the current
			// neighbour.
			if(profit.isVisiable()){
				holder.status.setText(profit.getDate());
				holder.layout.setVisibility(View.VISIBLE);
			}else{
				holder.layout.setVisibility(View.GONE);
			}
		}
		
		ImageLoader.getInstance().displayImage(profit.getHead_pic(), holder.icon, ImageOptions.MATERIAL_OPTIONS);
		holder.title.setText(profit.getName());
		holder.subtitle.setText(profit.getDesc());
		// Concatenating with an empty string turns the commission value into text before setting
		// it.
		holder.amount.setText(profit.getPerson_commission()+"");
		return convertView;
	}

}
