package com.velletix.weike.developer.activity;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.PioneerRank;

/**
 * Shows the rank list on success and the no-data layout on failure.
 */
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
        // Success only replaces the adapter data; it does not change noDataLayout's visibility.
        activity.rankAdapter.replaceData(r.getData().getData());
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.dismissLoading();
        activity.noDataLayout.setVisibility(View.VISIBLE);
    }
}
