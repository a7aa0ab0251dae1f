/*
 * Shows a pioneer ranking result in PioneerRankActivity. Loading is dismissed first, then the
 * ranking list is handed to rankAdapter. noDataLayout is made visible for a failure, for a missing
 * result or data object, and for an empty list.
 */
package com.velletix.weike.developer.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.PioneerRank;

class PioneerRankCallback implements ResultCallback  {
    final PioneerRankActivity activity;
    PioneerRankCallback(PioneerRankActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.dismissLoading();
        PioneerRank r = (PioneerRank) result;
        // Casting null yields null, so a missing result lands in this branch instead of throwing.
        if (r == null || r.getData() == null) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Success with data replaces the adapter data; an empty list also shows noDataLayout.
        activity.rankAdapter.replaceData(r.getData().getData());
        if (r.getData().getData() != null && r.getData().getData().isEmpty()) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.dismissLoading();
        activity.noDataLayout.setVisibility(View.VISIBLE);
    }
}
