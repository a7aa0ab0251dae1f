/*
 * Opens BoxDitchCardDetailActivity for a tapped team member. It passes the parent activity's box
 * code, note and mobile, plus that member's mobile, as intent extras.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.box.model.BoxDitchCard;

class DitchCardTeamClickListener implements AdapterView.OnItemClickListener {

	private final BoxDitchCardActivity activity;

	DitchCardTeamClickListener(BoxDitchCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps are ignored until DitchCardCallback has set an adapter that holds at least one
		// team.
		if (activity.ditchCardAdapter == null || activity.ditchCardAdapter.getCount() < 1) {
			return;
		}
		// The list position is shifted down by one before the lookup, so position 1 maps to team
		// 0.
		BoxDitchCard.Data.Team team = activity.ditchCardAdapter.getTeam(position - 1);
		Intent intent = new Intent(activity, BoxDitchCardDetailActivity.class);
		intent.putExtra("magicbox_code", activity.magicboxCode);
		intent.putExtra("note", activity.note);
		intent.putExtra("mobile", activity.mobile);
		intent.putExtra("inviteeMobile", team.getWeike_mobile());
		activity.startActivity(intent);
	}
}
