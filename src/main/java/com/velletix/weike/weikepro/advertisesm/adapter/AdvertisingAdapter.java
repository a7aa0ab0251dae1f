/*
 * Backs a list of advertising entries by binding each Advertising to a row inflated from an item
 * layout. Callers load data with setAdvertisings, which replaces the contents, or
 * appendAdvertisings, which adds to the end; both refresh the list. getView reuses recycled rows,
 * looks up the child views through AppManager.findView on every call, loads the banner
 * asynchronously, and shows the coupon tag only when a coupon amount is present and not zero.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.content.Context;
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
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter's own list: set and append copy the caller's elements into it, so later changes
     * to the passed list do not reach the adapter.
     */
    private List<Advertising> advertisings = new ArrayList<Advertising>();

    public AdvertisingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return advertisings.size();
    }

    @Override
    public Object getItem(int position) {
        return getAdvertising(position);
    }

    public Advertising getAdvertising(int position){
        return advertisings.get(position);
    }
    public void setAdvertisings(List<Advertising> advertisings) {
        // Clearing before addAll makes this a replacement rather than an extension; passing an
        // empty list leaves the adapter empty.
        this.advertisings.clear();
        this.advertisings.addAll(advertisings);
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing entries, for example a further page of results, with no duplicate
     * filtering.
     */
    public void appendAdvertisings(List<Advertising> advertisings) {
        this.advertisings.addAll(advertisings);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable once the data is replaced or
        // extended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled; otherwise the old row is rebound to the
        // item at this position.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.layout_advertising_listview_item, null);
        }

        // These lookups run on every call, recycled or not, because this adapter keeps no holder
        // in the row's tag.
        ImageView advertising_head_image = (ImageView) AppManager.findView(convertView, R.id
                .advertising_head);
        TextView advertising_name_text = (TextView) AppManager.findView(convertView, R.id.advertising_name);
        TextView advertising_time_text = (TextView) AppManager.findView(convertView, R.id.advertising_time);
        TextView advertising_owner_text = (TextView) AppManager.findView(convertView, R.id.advertisers);
        TextView advertising_billing_text = (TextView) AppManager.findView(convertView, R.id.advertising_billing);
        TextView advertising_commission_text = (TextView) AppManager.findView(convertView, R.id.advertising_commission);
        TextView promote_tag = (TextView) AppManager.findView(convertView, R.id.promote_tag);
        TextView promote_hot = (TextView) AppManager.findView(convertView, R.id.promote_hot);

        Advertising advertising = advertisings.get(position);

        // Loads the banner URL asynchronously into the row's image view with the shared
        // MATERIAL_OPTIONS display options.
        ImageLoader.getInstance().displayImage(advertising.getBanner(), advertising_head_image, ImageOptions.MATERIAL_OPTIONS);
        advertising_name_text.setText(advertising.getExpand_name());
        advertising_time_text.setText("时间: " + advertising.getEnd_time());
        advertising_owner_text.setText("广告主: " + advertising.getAdv_owner());
        advertising_billing_text.setText("结算: 到场核销");
        // Concatenating with an empty string always passes text to setText, whatever the
        // commission's type, so a numeric value is never taken as a resource id.
        advertising_commission_text.setText(advertising.getCommission() + "");
        // An empty or null amount hides the tag; a numeric zero such as "0" or "0.00" also hides
        // it; a value like "5" shows the tag with 5 and the currency suffix. Visibility is set in
        // every branch so a recycled row does not keep the previous item's tag state.
        if (TextUtils.isEmpty(advertising.getCoupon_amount())) {
            promote_tag.setVisibility(View.GONE);
        }else {
            if (Double.parseDouble(advertising.getCoupon_amount()) == 0) {
                promote_tag.setVisibility(View.GONE);
            } else {
                promote_tag.setVisibility(View.VISIBLE);
                promote_tag.setText("消费券  " + advertising.getCoupon_amount() + "元");
            }
        }
        promote_hot.setText("推广热度  " + advertising.getPromoted_count());
        return convertView;
    }
}
