/*
 * Backs a list of customers, each row showing a head image, a name, a tool, a time, an optional
 * phone number and an icon for the customer's step value. setCustomers replaces the adapter's own
 * list and appendCustomers extends it, and each call notifies the list to redraw. getView reuses
 * rows through a CustomerViewHolder kept in the view's tag, and it sets the content or visibility
 * of each view on every call.
 */
package com.velletix.weike.organization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.CustomerData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends BaseAdapter {
    /**
     * The elements of incoming lists are added into this list, so the adapter is not affected by
     * later changes to a caller's list.
     */
    private List<CustomerData.Data.Customer> customers = new ArrayList<CustomerData.Data.Customer>();
    private Context context;

    public CustomerListAdapter(Context context) {
	super();
	this.context = context;
    }

    public void setCustomers(List<CustomerData.Data.Customer> customers) {
	this.customers.clear();
	this.customers.addAll(customers);
	notifyDataSetChanged();
    }

    public void appendCustomers(List<CustomerData.Data.Customer> customers) {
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

    @Override
    public long getItemId(int position) {
	// The id is the row position, not anything taken from the customer.
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	CustomerViewHolder holder = null;
	// A row is inflated and its six children looked up only when no recycled view is offered.
	if (convertView == null) {
	    holder = new CustomerViewHolder(this);
	    convertView = View.inflate(context, R.layout.item_customer, null);
	    holder.tipImage = (ImageView) convertView.findViewById(R.id.iv_custom_tip);
	    holder.headImage = (ImageView) convertView.findViewById(R.id.iv_custom_head);
	    holder.nameText = (TextView) convertView.findViewById(R.id.tv_custom_name);
	    holder.toolText = (TextView) convertView.findViewById(R.id.tv_custom_tool);
	    holder.timeText = (TextView) convertView.findViewById(R.id.tv_custom_time);
	    holder.phoneText = (TextView) convertView.findViewById(R.id.tv_custom_phone);
	    convertView.setTag(holder);
	} else {
	    holder = (CustomerViewHolder) convertView.getTag();
	}
	CustomerData.Data.Customer customer = (CustomerData.Data.Customer) getItem(position);
	ImageLoader.getInstance().displayImage(customer.getHead_pic(), holder.headImage, ImageOptions.RECT_HEAD_OPTIONS);
	holder.nameText.setText(customer.getUser_name());
	// The fixed labels are joined to the tool and time values, so a null value shows as the text
	// null.
	holder.toolText.setText("拓客工具：" + customer.getTool());
	holder.timeText.setText("拓客时间：" + customer.getCreated_at());
	// Step "1" hides the phone line, and any other value, including null, shows it with the client
	// mobile number. Visibility is set in both branches because a recycled row may still carry the
	// previous item's state.
	if ("1".equals(customer.getAdv_step())) {
	    holder.phoneText.setVisibility(View.GONE);
	} else {
	    holder.phoneText.setVisibility(View.VISIBLE);
	    holder.phoneText.setText("客户电话：" + customer.getClient_mobile());
	}
	// Only steps "1", "2" and "3" set an icon. For any other value the image view is cleared.
	if ("1".equals(customer.getAdv_step())) {
	    holder.tipImage.setImageResource(R.drawable.icon_expand);
	} else if ("2".equals(customer.getAdv_step())) {
	    holder.tipImage.setImageResource(R.drawable.icon_remarks);
	} else if ("3".equals(customer.getAdv_step())) {
	    holder.tipImage.setImageResource(R.drawable.icon_deal);
	} else {
	    holder.tipImage.setImageDrawable(null);
	}
	return convertView;
    }
}
