/*
 * Backs a list view of customers: setItems replaces and appendItems extends one internal list, and
 * both notify the view. getView reuses an offered row or inflates item_customer, keeping its child
 * views in a CustomerViewHolder tag. It then binds the head picture, the name, the tool and time
 * lines, and a phone line and status icon that both depend on adv_step.
 */
package com.velletix.weike.developer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.developer.model.CustomerData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends BaseAdapter {
    /**
     * Created once and only cleared or extended, so the adapter never holds the caller's list
     * object itself.
     */
    private List<CustomerData.Data.Customer> items = new ArrayList<CustomerData.Data.Customer>();
    private Context context;

    public CustomerListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CustomerData.Data.Customer> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void appendItems(List<CustomerData.Data.Customer> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CustomerViewHolder holder;
        if (view == null) {
            holder = new CustomerViewHolder();
            view = View.inflate(context, R.layout.item_customer, null);
            holder.tipIcon = (ImageView)view.findViewById(R.id.iv_custom_tip);
            holder.headIcon = (ImageView)view.findViewById(R.id.iv_custom_head);
            holder.nameText = (TextView)view.findViewById(R.id.tv_custom_name);
            holder.toolText = (TextView)view.findViewById(R.id.tv_custom_tool);
            holder.timeText = (TextView)view.findViewById(R.id.tv_custom_time);
            holder.phoneText = (TextView)view.findViewById(R.id.tv_custom_phone);
            view.setTag(holder);
        } else {
            holder = (CustomerViewHolder) view.getTag();
        }

        // getItem returns Object, so the cast restores the element type; only Customer lists are
        // ever added here.
        CustomerData.Data.Customer item  = (CustomerData.Data.Customer) getItem(i);
        // A null entry binds nothing, so a reused row keeps whatever it showed last.
        if (item != null) {
            // With no head picture the loader is skipped and the recycled row's picture is cleared.
            if (!TextUtils.isEmpty(item.getHead_pic())) {
                ImageLoader.getInstance().displayImage(item.getHead_pic(), holder.headIcon, ImageOptions.RECT_HEAD_OPTIONS);
            } else {
                holder.headIcon.setImageDrawable(null);
            }
            holder.nameText.setText(item.getUser_name());
            // Tool and time lines put a fixed label before the value. A tool of "QR" shows as
            // 拓客工具：QR.
            holder.toolText.setText("拓客工具："+item.getTool());
            holder.timeText.setText("拓客时间："+item.getCreated_at());
            // adv_step "1" hides the phone line. Any other value, null included, shows it with the
            // number passed through JsonValidator.formatMobile. Visibility is set in both branches
            // because a reused row may arrive hidden.
            if ("1".equals(item.getAdv_step())) {
                holder.phoneText.setVisibility(View.GONE);
            } else {
                holder.phoneText.setVisibility(View.VISIBLE);
                holder.phoneText.setText("客户电话："+JsonValidator.formatMobile(item.getClient_mobile()));
            }

            // Any other adv_step clears the icon, so a recycled row does not keep its earlier icon.
            if ("1".equals(item.getAdv_step())) { //已拓展
                holder.tipIcon.setImageResource(R.drawable.icon_expand);
            } else if ("2".equals(item.getAdv_step())) { //已报备
                holder.tipIcon.setImageResource(R.drawable.icon_remarks);
            } else if ("3".equals(item.getAdv_step())) { //已成交
                holder.tipIcon.setImageResource(R.drawable.icon_deal);
            } else {
                holder.tipIcon.setImageDrawable(null);
            }
        }

        return view;
    }
}
