/*
 * Lists customers with avatar, name, activity and tool, grouped under a date header. The mode
 * fixed at construction picks the name field. setCustomers adopts the caller's list and
 * appendCustomers adds to it. getView compares each customer's created_at date with the previous
 * one and stores the result on the customer before deciding whether to show the header.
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
import com.velletix.weike.weikepro.personalcenter.model.CustomerData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class SpreadCustomerAdapter extends BaseAdapter {

    /**
     * mode 1 shows nicknames; any other value shows real names.
     */
    public SpreadCustomerAdapter(Context context, int mode) {
        super();
        this.context = context;
        this.mode = mode;
    }

    private List<CustomerData.Data.Customer> customers = new ArrayList<CustomerData.Data.Customer>();

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public Object getItem(int arg0) {
        return customers.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    private Context context;

    /**
     * Keeps the caller's list itself, so later appends modify it. Null becomes a new empty list,
     * and an empty list clears the rows.
     */
    public void setCustomers(List<CustomerData.Data.Customer> customers) {
        this.customers = customers;
        if (this.customers == null) {
            this.customers = new ArrayList<CustomerData.Data.Customer>();
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without a refresh.
     */
    public void appendCustomers(List<CustomerData.Data.Customer> customers) {
        if (customers == null || customers.isEmpty()) {
            return;
        }
        this.customers.addAll(customers);
        notifyDataSetChanged();
    }

    private int mode;

    @Override
    public View getView(int index, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spread_common, null);
        }
        ImageView spread_common_head = AppManager.findView(convertView, R.id.spread_common_head);
        TextView spread_customer_name = AppManager.findView(convertView, R.id.spread_customer_name);
        TextView spread_customer_huodong = AppManager.findView(convertView, R.id.spread_customer_huodong);
        RelativeLayout item_spread_date_layout = AppManager.findView(convertView, R.id.item_spread_date_layout);
        TextView spread_date = AppManager.findView(convertView, R.id.spread_date);
        CustomerData.Data.Customer customer = customers.get(index);
        // The head picture is loaded only when present; otherwise the loader shows its empty-uri
        // image.
        if (!TextUtils.isEmpty(customer.getHead_pic())) {
            ImageLoader.getInstance().displayImage(customer.getHead_pic(), spread_common_head,
                    ImageOptions.MATERIAL_OPTIONS);
        } else {
            ImageLoader.getInstance().displayImage(null, spread_common_head,
                    ImageOptions.MATERIAL_OPTIONS);
        }
        if (mode == 1) {
            spread_customer_name.setText(customer.getNickname());
        } else {
            spread_customer_name.setText(customer.getReal_name());
        }

        // An empty or null tool is shown as 全部 after the activity name, giving "X - 全部 " with a
        // trailing space; otherwise the row reads "X - tool".
        if(TextUtils.isEmpty(customer.getTool())){
            spread_customer_huodong.setText(customer.getExpand_name()+" - 全部 ");
        }else{
            spread_customer_huodong.setText(customer.getExpand_name()+" - "+customer.getTool());
        }

        // Compares only the text before the first space of created_at, so entries at different
        // times of the same day share one header. With days A, A, B only rows 0 and 2 show it.
        if(index>0&&index<customers.size()){
            CustomerData.Data.Customer preCustomer = customers.get(index-1);
            String currentDate = customer.getCreated_at().split(" ")[0];
            String preDate = preCustomer.getCreated_at().split(" ")[0];
            if(currentDate.compareTo(preDate)!=0){
                customer.setVisible(true);
            }else{
                customer.setVisible(false);
            }
        }

        // Row 0 always shows its header; the block above never sets its flag, since that block
        // needs an index above 0.
        if(index==0){
            item_spread_date_layout.setVisibility(View.VISIBLE);
            spread_date.setText(customer.getCreated_at().split(" ")[0]);
        }else{
            // The flag stays on the model object, so it persists across rebinds until this row is
            // bound again.
            if(customer.isVisible()){
                item_spread_date_layout.setVisibility(View.VISIBLE);
                spread_date.setText(customer.getCreated_at().split(" ")[0]);
            }else{
                item_spread_date_layout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
