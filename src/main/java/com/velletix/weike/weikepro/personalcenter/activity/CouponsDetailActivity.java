/*
 * Shows one shop's voucher details: a seller header and a customer list, both filled from a
 * ShopListData.Data object passed in the launching intent under DATA_EXTRA. onCreate reads the
 * extras first and then builds the views, so initViews can fill the header and hand the customer
 * rows to the adapter in one pass. When no data extra is present, the header views keep what the
 * layout defines.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.personalcenter.adapter.CouponCustomerAdapter;
import com.velletix.weike.weikepro.personalcenter.model.ShopListData;
import com.velletix.weikepro.R;

import java.io.Serializable;

public class CouponsDetailActivity extends BaseActivity {
    private ListView customerList;
    private ImageView sellerHead;
    private TextView sellerName;
    private TextView sellerNum;
    private TextView sellerId;
    private CouponCustomerAdapter customerAdapter;

    private String sn;
    private ShopListData.Data shopData;
    private int page = 1;

    public static final String SN_EXTRA = "sn";
    public static final String DATA_EXTRA = "data";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_detail);
        sn = getIntent().getStringExtra(SN_EXTRA);

        // getSerializableExtra returns null when the extra is absent, so shopData stays null and
        // initViews skips all filling.
        Serializable data = getIntent().getSerializableExtra(DATA_EXTRA);
        if (data != null) {
            shopData = (ShopListData.Data) data;
        }
        initViews();
    }

    private void initViews(){
        setLeftText("返回");
        setTitle("代金券");

        sellerHead = (ImageView)findViewById(R.id.iv_seller_head);
        sellerName = (TextView)findViewById(R.id.tv_seller_name);
        sellerNum = (TextView)findViewById(R.id.tv_seller_num);
        sellerId = (TextView)findViewById(R.id.tv_seller_id);
        customerList = (ListView)findViewById(R.id.lv_customer);

        // The adapter is attached before any data is handled, so the list is bound even when
        // shopData is null and no rows are given to it.
        customerAdapter = new CouponCustomerAdapter(this);
        customerList.setAdapter(customerAdapter);

        if (shopData != null) {
            ImageLoader.getInstance().displayImage(shopData.getHead_pic(), sellerHead, ImageOptions.CIRCLE_HEAD_OPTIONS);
            // The name line joins two fields, e.g. note name A and weike name B show as "A(B)".
            sellerName.setText(shopData.getNote_name() + "(" + shopData.getWeike_name() + ")");
            sellerId.setText("ID:" + shopData.getRoot_sn());
            sellerNum.setText("手机号:"+shopData.getWeike_mobile());
            // The rows come from the nested list inside the same data object and replace whatever
            // the adapter held.
            customerAdapter.replaceCustomers(shopData.getData());
        }
    }
}
