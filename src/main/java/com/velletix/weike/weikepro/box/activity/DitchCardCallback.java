/*
 * Handles the ditch-card request result for BoxDitchCardActivity. Both outcomes hide the loading
 * indicator first. On success, the response's total and team list fill the activity's count view
 * and list. The callback writes straight into the activity's fields, including ditchCardAdapter,
 * which DitchCardTeamClickListener later reads.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.adapter.TeamAdapter;
import com.velletix.weike.weikepro.box.model.BoxDitchCard;

class DitchCardCallback implements ResultCallback {

	private final BoxDitchCardActivity activity;

	DitchCardCallback(BoxDitchCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		activity.hideLoading();
	}

	@Override
	public void onSuccess(Object object) {
		activity.hideLoading();
		BoxDitchCard card = (BoxDitchCard) object;
		if (card.getData() != null) {
			String total = card.getData().getTotal();
			activity.ditchNumView.setText(total);
			activity.ditchCardAdapter = new TeamAdapter(activity, card.getData().getTeam());
			// The layout is shown only for a non-null, empty team list; a null list hides it just
			// as a non-empty one does.
			if (card.getData().getTeam() != null && card.getData().getTeam().size() == 0) {
				activity.ditchCardLayout.setVisibility(View.VISIBLE);
			} else {
				activity.ditchCardLayout.setVisibility(View.GONE);
			}
			activity.listLayout.setAdapter(activity.ditchCardAdapter);
		}
	}
}
