/*
 * Static voucher tips screen: it sets the tips layout, a back label on the left and the voucher
 * title, and loads no data.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

public class CouponsTipsActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_tips);
        setLeftText("返回");
        setTitle("代金券");
    }
}
