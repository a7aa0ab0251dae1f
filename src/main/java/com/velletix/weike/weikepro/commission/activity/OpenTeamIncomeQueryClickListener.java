/*
 * Starts IncomeQueryActivity from TeamIncomeDetailActivity with the extra from set to team,
 * mirroring the person variant, which passes person.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.content.Intent;
import android.view.View;

class OpenTeamIncomeQueryClickListener implements View.OnClickListener {

    final TeamIncomeDetailActivity activity;

    OpenTeamIncomeQueryClickListener(TeamIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, IncomeQueryActivity.class);
        intent.putExtra("from", "team");
        activity.startActivity(intent);
    }

}
