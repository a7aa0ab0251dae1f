/*
 * Lists money records, showing each one's creation time, balance amount and status as plain text.
 * setMoneyList takes the caller's list and redraws. getView reuses a recycled row's tag holder, or
 * makes and tags a new one, then looks up its three text views and fills them.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.weikepro.personalcenter.model.MoneyData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class MoneyHistoryAdapter extends BaseAdapter
{

    private Context            context;
    private List<MoneyData.MoneyInfo> moneyList;


    public MoneyHistoryAdapter(Context context)
    {
        this.context = context;
        moneyList = new ArrayList<MoneyData.MoneyInfo>();
    }


    /**
     * The adapter shares the caller's list rather than copying it; if it differs from the current
     * one, the current one is emptied first. Passing null would make getCount fail on size.
     */
    public void setMoneyList(List<MoneyData.MoneyInfo> moneyList)
    {
        if (this.moneyList != moneyList)
        {
            this.moneyList.clear();
        }
        this.moneyList = moneyList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount()
    {
        return moneyList.size();
    }


    @Override
    public Object getItem(int position)
    {
        return moneyList.get(position);
    }


    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MoneyHistoryViewHolder holder;
        if (convertView == null)
        {
            holder = new MoneyHistoryViewHolder(this);

            convertView = View.inflate(context, R.layout.item_money_history, null);
            convertView.setTag(holder);
        } else
        {
            holder = (MoneyHistoryViewHolder) convertView.getTag();
        }

        // The three lookups run on every call, recycled row or not.
        holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
        holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
        holder.stateView = (TextView) convertView.findViewById(R.id.tv_state);

        // Values are written as given, with no formatting or fallback for empty values.
        MoneyData.MoneyInfo moneyInfo = (MoneyData.MoneyInfo) getItem(position);
        holder.timeView.setText(moneyInfo.getCreated_at());
        holder.moneyView.setText(moneyInfo.getBalance_amount());
        holder.stateView.setText(moneyInfo.getStatus());

        return convertView;
    }
}
