/*
 * Opens PersonIncomeDetailActivity on click, started through PromotionFragment.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.weikepro.commission.activity.PersonIncomeDetailActivity;

/**
 * 点击我的收益
 */
class PersonIncomeDetailClickListener implements View.OnClickListener {
    final PromotionFragment fragment;

    PersonIncomeDetailClickListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The target is named with the application context, but startActivity goes through the
        // fragment, so the new activity starts from the fragment's host activity.
        intent.setClass(WeiKeApplication.instance,
                PersonIncomeDetailActivity.class);
        fragment.startActivity(intent);
    }
}
