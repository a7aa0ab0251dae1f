/*
 * Click handler that opens SpreadCommonActivity from PromotionFragment's host activity with step
 * set to 2.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.weikepro.promotion.activity.SpreadCommonActivity;

class SpreadStep2ClickListener implements View.OnClickListener {
    final PromotionFragment fragment;

    SpreadStep2ClickListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(),
                SpreadCommonActivity.class);
        // The "step" int extra is the only thing that differs from the step 1 and step 3
        // listeners.
        intent.putExtra("step", 2);
        fragment.getActivity().startActivity(intent);
    }
}
