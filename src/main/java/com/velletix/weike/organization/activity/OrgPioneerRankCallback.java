/*
 * Fills OrgPioneerRankActivity's ranking list from a PioneerRank result. Both outcomes hide the
 * activity's loading state, and emptyLayout is shown on failure or when the returned list is
 * empty.
 */
package com.velletix.weike.organization.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.PioneerRank;

class OrgPioneerRankCallback implements ResultCallback {
	private final OrgPioneerRankActivity activity;

	OrgPioneerRankCallback(OrgPioneerRankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		activity.dismissLoading();
		activity.emptyLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(Object result) {
		activity.dismissLoading();
		PioneerRank orgPioneerRank = (PioneerRank) result;
		activity.rankAdapter.setPioneers(orgPioneerRank.getData().getData());
		// A null list leaves the adapter's rows unchanged, because setPioneers ignores null, and
		// it does not show emptyLayout; only a non-null, empty list shows it.
		if (orgPioneerRank.getData().getData() != null && orgPioneerRank.getData().getData().isEmpty()) {
			activity.emptyLayout.setVisibility(View.VISIBLE);
		}
	}

}
