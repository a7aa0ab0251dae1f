/*
 * Backs a list view of managers. setItems replaces the internal list's contents and notifies the
 * view; there is no append step, so each load shows one full set. getView reuses an offered row or
 * inflates item_agent and caches its ten child views in a ManagerViewHolder tag. It shows each of
 * four counters twice, as a total and as today's figure.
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
import com.velletix.weike.developer.model.ManagerData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class ManagerListAdapter extends BaseAdapter {
    /**
     * Only cleared and refilled, never reassigned, so the adapter keeps its own list of the rows
     * passed in.
     */
    private List<ManagerData.Manager> items = new ArrayList<ManagerData.Manager>();

    private Context context;

    public ManagerListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ManagerData.Manager> items) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ManagerViewHolder holder;
        if (view == null) {
            holder = new ManagerViewHolder();
            view = View.inflate(context, R.layout.item_agent, null);
            holder.headIcon = (ImageView) view.findViewById(R.id.iv_manager_head);
            holder.nameText = (TextView)view.findViewById(R.id.tv_manager_name);
            holder.codeTotalText = (TextView)view.findViewById(R.id.tv_code_total);
            holder.codeTodayText = (TextView)view.findViewById(R.id.tv_code_today);
            holder.spreadTotalText = (TextView)view.findViewById(R.id.tv_spread_total);
            holder.spreadTodayText = (TextView)view.findViewById(R.id.tv_spread_today);
            holder.acquireTotalText = (TextView)view.findViewById(R.id.tv_acquire_total);
            holder.acquireTodayText = (TextView)view.findViewById(R.id.tv_acquire_today);
            holder.dealTotalText = (TextView)view.findViewById(R.id.tv_deal_total);
            holder.dealTodayText = (TextView)view.findViewById(R.id.tv_deal_today);
            view.setTag(holder);
        } else {
            holder = (ManagerViewHolder) view.getTag();
        }

        ManagerData.Manager item  = (ManagerData.Manager) getItem(i);
        // The picture is requested on every bind, whether the row is reused or not, so the row
        // follows the manager now at this position.
        ImageLoader.getInstance().displayImage(item.getHead_pic(), holder.headIcon, ImageOptions.RECT_HEAD_OPTIONS);
        holder.nameText.setText(item.getReal_name());
        // Totals show bare and today's counts in parentheses, so 40 codes in total and 3 today
        // read "40" and "(3)". Joining with strings makes each value text, so setText never takes
        // a number as a resource id.
        holder.codeTotalText.setText(item.getTotal_code()+"");
        holder.codeTodayText.setText("("+item.getToday_code()+")");
        holder.spreadTotalText.setText(item.getTotal_spread_count()+"");
        holder.spreadTodayText.setText("("+item.getToday_spread_count()+")");
        holder.acquireTotalText.setText(item.getTotal_acquire_count()+"");
        holder.acquireTodayText.setText("("+item.getToday_acquire_count()+")");
        holder.dealTotalText.setText(item.getTotal_deal_count()+"");
        holder.dealTodayText.setText("("+item.getToday_deal_count()+")");

        return view;
    }
}
