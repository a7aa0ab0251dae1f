/*
 * Shows promotions as list rows with name, banner, end date, customer counts and earnings, and
 * opens a tool box screen when a row's spread button is tapped. Rows live in one list owned by the
 * adapter: setPromotions replaces its contents, appendPromotions adds to the end, clear empties
 * it, and each of them notifies the list view. getView reads the row at the index and builds a
 * fresh click listener for it, which reaches back into the adapter for the activity.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.promotion.model.PromotionData.Data.PromotinInfo;
import com.velletix.weike.weikepro.promotion.model.PromotionData.Data.PromotinInfo.Today;
import com.velletix.weike.weikepro.promotion.model.PromotionData.Data.PromotinInfo.Total;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends BaseAdapter {

    public PromotionAdapter(Activity mActivity) {
        activity = mActivity;

    }

    /**
     * Never reassigned, only cleared and refilled, so the caller's lists are copied in and not
     * held.
     */
    private List<PromotinInfo> promotions = new ArrayList<PromotinInfo>();

    private int selectedPosition = -1;

    /**
     * The only way to empty the adapter, since setPromotions ignores null or empty input.
     */
    public void clear(){
        promotions.clear();
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    Activity activity;

    public void appendPromotions(List<PromotinInfo> promotions) {
        if (promotions == null || promotions.isEmpty()) {
            return;
        }
        this.promotions.addAll(promotions);
        notifyDataSetChanged();
    }

    private int size;

    private int mode;

    public PromotinInfo getPromotion(int index) {
        return promotions.get(index);
    }

    /**
     * A null or empty list returns early and leaves the current rows in place; call clear to drop
     * them.
     */
    public void setPromotions(List<PromotinInfo> promotions) {
        if (promotions == null || promotions.isEmpty()) {
            return;
        }
        this.promotions.clear();
        this.promotions.addAll(promotions);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return promotions.size();
    }

    @Override
    public Object getItem(int arg0) {
        return getPromotion(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Ids are just positions, so an item's id changes if the list is replaced.
        return arg0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            // Inflated with no parent; recycled views skip this and are rebound in full below.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_promotion, null);
        }
        TextView tv_promotion_name = AppManager.findView(convertView, R.id.tv_promotion_name);
        TextView tv_propagation_num = AppManager.findView(convertView, R.id.tv_propagation_num);
        TextView tv_extension_num = AppManager.findView(convertView, R.id.tv_extension_num);
        TextView tv_borrowed_num = AppManager.findView(convertView, R.id.tv_borrowed_num);
        ImageView iv_promotion_head = AppManager.findView(convertView, R.id.iv_promotion_head);
        TextView tv_promotion_end_time = AppManager.findView(convertView, R.id.tv_promotion_end_time);
        TextView tv_earnings = AppManager.findView(convertView, R.id.tv_earnings);
        TextView tv_promotion_spread = AppManager.findView(convertView, R.id.tv_promotion_spread);
        PromotinInfo promInfo = promotions.get(index);
        tv_promotion_name.setText(promInfo.getExpand_name());
        // The banner and end time are written only when non-empty; otherwise they are cleared so a
        // reused view does not keep what it already shows.
        if (!TextUtils.isEmpty(promInfo.getBanner())) {
            ImageLoader.getInstance().displayImage(promInfo.getBanner(), iv_promotion_head, ImageOptions.MATERIAL_OPTIONS);
        } else {
            ImageLoader.getInstance().displayImage(null, iv_promotion_head, ImageOptions.MATERIAL_OPTIONS);
        }
        if (!TextUtils.isEmpty(promInfo.getEnd_time())) {
            // Only the text before the first space is shown, which drops a time-of-day part if the
            // value has one.
            tv_promotion_end_time.setText("截止时间: " + promInfo.getEnd_time().split(" ")[0]);
        } else {
            tv_promotion_end_time.setText("");
        }
        // getTotal and getToday must not return null here, because both are dereferenced without a
        // check.
        Total total = promInfo.getTotal();
        Today today = promInfo.getToday();
        // Empty or null counts display as 0.
        tv_propagation_num.setText("已拓客  " + (TextUtils.isEmpty(total.getSpread_count()) ? "0" : total.getSpread_count()));
        tv_extension_num.setText("已报备  " + (TextUtils.isEmpty(total.getAcquire_count()) ? "0" : total.getAcquire_count()));
        tv_borrowed_num.setText("已成交  " +(TextUtils.isEmpty(total.getDeal_count())?"0":total.getDeal_count()));
        // Commissions are cut at the first dot, not rounded: "12.50" becomes "12" and "0.99"
        // becomes "0"; values without a dot pass through unchanged.
        String totalStr = total.getPerson_commission();
        if (!TextUtils.isEmpty(totalStr) && totalStr.contains(".")) {
            totalStr = totalStr.substring(0, totalStr.indexOf("."));
        }
        String todayStr = today.getPerson_commission();
        if (!TextUtils.isEmpty(todayStr) && todayStr.contains(".")) {
            todayStr = todayStr.substring(0, todayStr.indexOf("."));
        }
        // Total earnings come first, with today's in parentheses, for example "获得收益: ￥12 (3)".
        tv_earnings.setText("获得收益: ￥"+totalStr+" ("+todayStr+")");
        // A new listener per bind ties the button to this row's promotion, so a recycled view
        // never opens the previous row's item.
        tv_promotion_spread.setOnClickListener(new PromotionItemClickListener(this, promInfo));
        return convertView;
    }

}
