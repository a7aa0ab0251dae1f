/*
 * Lists a team member's customers with picture, name, step icon, tool and time, and the customer's
 * mobile for any step other than "1". replaceCustomers and appendCustomers copy the given elements
 * into the adapter's own list and redraw. getView finds the row's views once at inflation and
 * keeps them in a CustomerViewHolder tag. On every call it then sets each view it touches, so
 * recycled rows carry nothing over.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.personalcenter.model.MyTeamDetailData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class MyTeamDetailAdapter extends BaseAdapter {

    private Context context;
    private List<MyTeamDetailData.Data.Customer> customers = new ArrayList<MyTeamDetailData.Data.Customer>();

    public MyTeamDetailAdapter(Context context){
        this.context = context;
    }

    /**
     * The adapter's list is cleared and refilled, never swapped, so the caller's list is not kept;
     * null throws from addAll after the clear.
     */
    public void replaceCustomers(List<MyTeamDetailData.Data.Customer> customers){
        this.customers.clear();
        this.customers.addAll(customers);
        notifyDataSetChanged();
    }

    public void appendCustomers(List<MyTeamDetailData.Data.Customer> customers){
        this.customers.addAll(customers);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public Object getItem(int position) {
        return customers.get(position);
    }

    /**
     * Ids are positions, so they name slots rather than customers.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerViewHolder holder;
        if (null == convertView){
            holder = new CustomerViewHolder(this);
            convertView = View.inflate(context, R.layout.item_normal_customer, null);
            holder.headView = (ImageView) convertView.findViewById(R.id.iv_custom_head);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_custom_name);
            holder.toolView = (TextView) convertView.findViewById(R.id.tv_custom_tool);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_custom_time);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_custom_phone);
            holder.tipView = (ImageView) convertView.findViewById(R.id.iv_tip);
            convertView.setTag(holder);
        } else {
            holder = (CustomerViewHolder) convertView.getTag();
        }

        MyTeamDetailData.Data.Customer customer = (MyTeamDetailData.Data.Customer) getItem(position);
        ImageLoader.getInstance().displayImage(customer.getHead_pic(), holder.headView, ImageOptions.RECT_HEAD_OPTIONS);
        holder.nameView.setText(customer.getReal_name());
        String adv_step = customer.getAdv_step();
        if ("1".equals(adv_step)){
            //1拓客
            holder.tipView.setImageResource(R.drawable.icon_expand);
        } else if ("2".equals(adv_step)){
            //2报备
            holder.tipView.setImageResource(R.drawable.icon_remarks);
        } else if ("3".equals(adv_step)){
            //3成交
            holder.tipView.setImageResource(R.drawable.icon_deal);
        } else {
            // Any other step, including null, clears the icon so a recycled row does not keep the
            // previous customer's icon.
            holder.tipView.setImageDrawable(null);
        }
        // Tool and time are shown after fixed label prefixes; a null value would appear as the
        // text null.
        holder.toolView.setText("拓客工具：" + customer.getTool());
        holder.timeView.setText("拓客时间：" + customer.getCreated_at());
        // Only step "1" hides the phone. Every other value, null included, shows it and sets its
        // text, which also undoes a GONE left on a recycled row.
        if ("1".equals(customer.getAdv_step())){
            //活跃步骤1，拓客成功
            holder.phoneView.setVisibility(View.GONE);
        } else {
            holder.phoneView.setVisibility(View.VISIBLE);
            holder.phoneView.setText("客户电话：" + customer.getClient_mobile());
        }

        return convertView;
    }
}
