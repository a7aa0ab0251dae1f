/*
 * Starts IncomeQueryActivity from PersonIncomeDetailActivity with the extra from set to person;
 * the team variant passes team instead.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.content.Intent;
import android.view.View;

class OpenIncomeQueryClickListener implements View.OnClickListener {

    final PersonIncomeDetailActivity activity;

    OpenIncomeQueryClickListener(PersonIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, IncomeQueryActivity.class);
        intent.putExtra("from", "person");
        activity.startActivity(intent);
    }
}
