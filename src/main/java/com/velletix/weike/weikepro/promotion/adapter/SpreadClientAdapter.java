/*
 * Lists customers brought in through promotion tools, grouped under a date header, with avatar,
 * display name, time of day and tool name. setClients swaps in the caller's list, or an empty one
 * for null, and appendClients adds to whichever list is current, so appends also change the
 * caller's list. getView decides each header by comparing the date part of created_at with the
 * previous row, and records the result on the client object.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.promotion.model.SpreadClient.Data.SpreadClientData;
import com.velletix.weikepro.R;

import java.util.ArrayList;

public class SpreadClientAdapter extends BaseAdapter {

    public SpreadClientAdapter(Context context) {
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private ArrayList<SpreadClientData> clients = new ArrayList<SpreadClientData>();

    private String keyword = "";

    /**
     * Unlike appendClients, an empty list here does clear the rows, because the caller's list is
     * kept, not copied.
     */
    public void setClients(ArrayList<SpreadClientData> clients) {
        this.clients = clients == null ? new ArrayList<SpreadClientData>() : clients;
        notifyDataSetChanged();
    }

    public void appendClients(ArrayList<SpreadClientData> clients) {
        if (clients == null || clients.isEmpty()) {
            return;
        }
        this.clients.addAll(clients);
        notifyDataSetChanged();
    }

    private Context context;

    @Override
    public int getCount() {
        return clients.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spreadclient, null);
        }
        ImageView iv_client_head = AppManager.findView(convertView, R.id.iv_client_head);
        SpreadClientData client = clients.get(index);
        // A null or empty head_pic is passed straight to the loader, which then shows whatever
        // MATERIAL_OPTIONS sets for that case.
        ImageLoader.getInstance().displayImage(client.getHead_pic(), iv_client_head, ImageOptions.MATERIAL_OPTIONS);
        TextView tv_client_name = AppManager.findView(convertView, R.id.tv_client_name);
        TextView tv_client_time = AppManager.findView(convertView, R.id.tv_client_time);
        RelativeLayout rl_item_spread_date = AppManager.findView(convertView, R.id.rl_item_spread_date);
        TextView spread_client_date = AppManager.findView(convertView, R.id.spread_client_date);
        //日历布局显示
        if(index>0&&index<clients.size()){
            // created_at is expected as a date, a space, then a time. The text before the first
            // space is the date compared here, so "D 09:00" and "D 18:30" share one header.
            SpreadClientData preSCD = clients.get(index - 1);
            if(preSCD!=null){
                String crratDate = client.getCreated_at().split(" ")[0];
                String preCreateDate = preSCD.getCreated_at().split(" ")[0];
                //判断时间是否相同
                if(crratDate.compareTo(preCreateDate)!=0){
                    client.setVisible(true);
                }else{
                    client.setVisible(false);
                }
            }
        }
        //日历显示
        if(index==0){
            // The first row always shows its header, whatever its stored flag says.
            rl_item_spread_date.setVisibility(View.VISIBLE);
            spread_client_date.setText(client.getCreated_at().split(" ")[0]);
        }else{
            // Later rows use the flag just computed above from the comparison.
            if(client.isVisible()){
                rl_item_spread_date.setVisibility(View.VISIBLE);
                spread_client_date.setText(client.getCreated_at().split(" ")[0]);
            }else{
                rl_item_spread_date.setVisibility(View.GONE);
            }
        }

        // Name falls back from real name to nickname to user name; if all are empty the name is
        // cleared.
        if(!TextUtils.isEmpty(client.getReal_name())){
            tv_client_name.setText(client.getReal_name());
        }else if(!TextUtils.isEmpty(client.getNickname())){
            tv_client_name.setText(client.getNickname());
        }else if(!TextUtils.isEmpty(client.getUser_name())){
            tv_client_name.setText(client.getUser_name());
        }else{
            tv_client_name.setText("");
        }
        // Shows the part after the first space, so created_at must contain a space or this index
        // throws ArrayIndexOutOfBoundsException.
        tv_client_time.setText(client.getCreated_at().split(" ")[1]);
        TextView tv_client_tool = AppManager.findView(convertView, R.id.tv_client_tool);
        tv_client_tool.setText("推广工具 -" + client.getTool());
        return convertView;
    }
}
