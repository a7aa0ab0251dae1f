/*
 * Backs a list view of organizations. setItems swaps the whole internal list and notifies the
 * view. getView reuses an offered row or inflates item_organization, caching its child views in an
 * OrganizationViewHolder tag. Each row shows the logo, the name, and customer and code counters as
 * a total plus today's figure in parentheses.
 */
package com.velletix.weike.developer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.OrganizationData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class OrganizationListAdapter extends BaseAdapter {
    /**
     * Never reassigned. setItems copies the given rows in, so later changes to a caller's list do
     * not reach the adapter until the next setItems.
     */
    private List<OrganizationData.Organization> items = new ArrayList<OrganizationData.Organization>();

    private Context context;

    public OrganizationListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<OrganizationData.Organization> items) {
        this.items.clear();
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
        // The id is just the position, and OrganizationItemClickListener also looks rows up by
        // position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrganizationViewHolder holder;
        if (view == null) {
            holder = new OrganizationViewHolder();
            view = View.inflate(context, R.layout.item_organization, null);
            holder.headIcon = (ImageView)view.findViewById(R.id.iv_org_head);
            holder.nameText = (TextView)view.findViewById(R.id.tv_org_name);
            holder.customTotalText = (TextView)view.findViewById(R.id.tv_custom_total);
            holder.customTodayText = (TextView)view.findViewById(R.id.tv_custom_cur);
            holder.channelTotalText = (TextView)view.findViewById(R.id.tv_channel_total);
            holder.channelTodayText = (TextView)view.findViewById(R.id.tv_channel_cur);
            view.setTag(holder);
        } else {
            holder = (OrganizationViewHolder) view.getTag();
        }

        OrganizationData.Organization item  = (OrganizationData.Organization) getItem(i);
        ImageLoader.getInstance().displayImage(item.getLogo(), holder.headIcon, ImageOptions.MATERIAL_OPTIONS);
        holder.nameText.setText(item.getName());
        // The channel fields show code counts. 25 customers in total with 2 today read "25" and
        // "(2)", and the code counts follow the same pattern.
        holder.customTotalText.setText(item.getTotal_customers()+"");
        holder.customTodayText.setText("("+item.getToday_customers()+")");
        holder.channelTotalText.setText(item.getTotal_code()+"");
        holder.channelTodayText.setText("("+item.getToday_code()+")");

        return view;
    }
}
