/*
 * Opens RevenueDetailsActivity from SpreadDetailActivity. It passes the activity's advId under the
 * key "adv_Id" and advName under "name", both read at click time.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.content.Intent;
import android.view.View;

class RevenueDetailClickListener implements View.OnClickListener {
    private final SpreadDetailActivity activity;

    RevenueDetailClickListener(SpreadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RevenueDetailsActivity.class);
        intent.putExtra("adv_Id", activity.advId);
        intent.putExtra("name", activity.advName);
        activity.startActivity(intent);
    }
}
