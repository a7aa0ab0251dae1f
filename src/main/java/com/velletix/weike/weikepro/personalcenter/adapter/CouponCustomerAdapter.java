/*
 * Feeds a list of customers into rows that show each customer's picture, name, mobile and address,
 * plus up to two progress records: a voucher-activation line and a purchase line. Callers load
 * pages through replaceCustomers for a fresh list and appendCustomers for more rows. Both copy the
 * given elements into the adapter's own list and trigger a redraw. getView inflates a row only
 * when no recycled one is passed in, resets every record field, then fills them from the first one
 * or two entries of the customer's record list.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.personalcenter.model.ShopListData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class CouponCustomerAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter owns this list and never replaces it, so callers' lists are only copied in and
     * never kept.
     */
    private List<ShopListData.Data.CouponCus> couponCustomers = new ArrayList<ShopListData.Data.CouponCus>();

    public CouponCustomerAdapter(Context context){
        this.context = context;
    }

    public ShopListData.Data.CouponCus getCustomer(int position){
        return couponCustomers.get(position);
    }

    /**
     * The list is cleared before copying, so the old rows are dropped while the list object stays
     * the same; a null argument throws from addAll after the clear has already happened.
     */
    public void replaceCustomers(List<ShopListData.Data.CouponCus> customers){
        couponCustomers.clear();
        couponCustomers.addAll(customers);
        notifyDataSetChanged();
    }

    public void appendCustomers(List<ShopListData.Data.CouponCus> customers){
        couponCustomers.addAll(customers);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return couponCustomers.size();
    }

    @Override
    public Object getItem(int position) {
        return getCustomer(position);
    }

    /**
     * Ids are just positions, so an id names a slot rather than a customer, and a replace reuses
     * the same ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (null == convertView){
            convertView = View.inflate(context, R.layout.item_coupons_customer, null);
        }
        // These lookups run on every call, whether or not the row was recycled.
        ImageView headView = (ImageView) AppManager.findView(convertView, R.id.iv_customer_head);
        TextView nameView = (TextView) AppManager.findView(convertView, R.id.tv_name);
        TextView numberView = (TextView) AppManager.findView(convertView, R.id.tv_number);
        TextView addressView = (TextView) AppManager.findView(convertView, R.id.tv_address);

        RelativeLayout couponsLayout = (RelativeLayout) AppManager.findView(convertView, R.id.rl_coupons);
        TextView couponOperationView = (TextView) AppManager.findView(convertView, R.id.tv_coupon_operation);
        TextView couponTimeView = (TextView) AppManager.findView(convertView, R.id.tv_coupon_time);

        RelativeLayout buyLayout = (RelativeLayout) AppManager.findView(convertView, R.id.rl_buy);
        TextView buyOperationView = (TextView) AppManager.findView(convertView, R.id.tv_buy_operation);
        TextView buyTimeView = (TextView) AppManager.findView(convertView, R.id.tv_buy_time);

        ShopListData.Data.CouponCus cus = getCustomer(position);
        ImageLoader.getInstance().displayImage(cus.getHead_pic(), headView, ImageOptions.MATERIAL_OPTIONS);
        nameView.setText(cus.getReal_name());
        numberView.setText(cus.getClient_mobile());
        addressView.setText("地址：" + cus.getAddress());
        // The row may be recycled from another customer, so both record lines are blanked and the
        // purchase line hidden first; without this, a customer with fewer records would show the
        // previous customer's text.
        couponOperationView.setText("");
        couponTimeView.setText("");
        buyLayout.setVisibility(View.GONE);
        buyOperationView.setText("");
        buyTimeView.setText("");

        if (null != cus.getList() && !cus.getList().isEmpty()){
            // Only entries 0 and 1 are read, and each is placed by its step. Step "2" fills the
            // voucher line, step "3" shows and fills the purchase line, and any other step changes
            // nothing. If both entries share a step, entry 1 overwrites entry 0.
            if (cus.getList().size() >1){
                //两条记录
                //第一条记录
                ShopListData.Data.CouponCus.Coupon coupon = (ShopListData.Data.CouponCus.Coupon) cus.getList().get(0);
                if ("2".equals(coupon.getAdv_step())){
                    couponOperationView.setText("成功激活代金券");
                    couponTimeView.setText(coupon.getCreated_at());
                } else if ("3".equals(coupon.getAdv_step())){
                    buyLayout.setVisibility(View.VISIBLE);
                    buyOperationView.setText("成功购房");
                    buyTimeView.setText(coupon.getCreated_at());
                }
                //第2条记录
                ShopListData.Data.CouponCus.Coupon coupon2 = (ShopListData.Data.CouponCus.Coupon) cus.getList().get(1);
                if ("2".equals(coupon2.getAdv_step())){
                    couponOperationView.setText("成功激活代金券");
                    couponTimeView.setText(coupon2.getCreated_at());
                } else if ("3".equals(coupon2.getAdv_step())){
                    buyLayout.setVisibility(View.VISIBLE);
                    buyOperationView.setText("成功购房");
                    buyTimeView.setText(coupon2.getCreated_at());
                }
            }else {
                //只有一条记录
                buyLayout.setVisibility(View.GONE);
                // A single record is always shown as voucher activation, whatever its step value.
                ShopListData.Data.CouponCus.Coupon coupon = (ShopListData.Data.CouponCus.Coupon) cus.getList().get(0);
                couponOperationView.setText("成功激活代金券");
                couponTimeView.setText(coupon.getCreated_at());
            }
        }
        return convertView;
    }
}
