/*
 * Opens ProfitHistorySearchActivity for the current advertisement and passes advId under the key
 * adv_Id. Extra keys are case-sensitive, so the receiving screen must read exactly that spelling.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.content.Intent;
import android.view.View;

class RevenueDetailsClickListener implements View.OnClickListener {
    final RevenueDetailsActivity activity;

    RevenueDetailsClickListener(RevenueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProfitHistorySearchActivity.class);
        intent.putExtra("adv_Id", activity.advId);
        activity.startActivity(intent);
    }
}
