/*
 * Applies the paged commission-history response to ProfitHistorySearchActivity. It shares
 * pageIndex with the refresh and load-more listeners, which set or raise the page before calling
 * loadData. Each outcome first stops the refresh indicator. Success then fills the totals and the
 * adapter, and both outcomes show the empty note only when the adapter holds no rows.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.view.View;

import com.velletix.weike.weikepro.promotion.model.CommissionDetailData;
import com.velletix.weike.common.util.ResultCallback;

class ProfitHistoryCallback implements ResultCallback {
    final ProfitHistorySearchActivity activity;

    ProfitHistoryCallback(ProfitHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content) {
        // A failed load-more undoes its increment, so the next try asks for the same page again;
        // page 1 is never lowered. For example, a failure on page 3 returns it to 2.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        activity.refreshLayout.onLoadComplete();
        if (activity.adapter.isEmpty()) {
            activity.profitNoteLayout.setVisibility(View.VISIBLE);
        } else {
            activity.profitNoteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object response) {
        activity.refreshLayout.onLoadComplete();
        if (response != null) {
            CommissionDetailData profitData = (CommissionDetailData) response;
            if (profitData != null && profitData.getData() != null) {
                CommissionDetailData.Data data = profitData.getData();
                activity.profitCountText.setText(data.getTotal_count());
                activity.profitMoneyText.setText(data.getTotal_amount());
                if (data.getData() != null) {
                    // Page 1, set by a refresh, replaces the rows, and any later page is appended
                    // to them.
                    if (activity.pageIndex == 1) {
                        activity.adapter.setProfits(data.getData());
                    } else {
                        activity.adapter.addProfits(data.getData());
                    }
                }
            }
        }
        // Runs even when the response or its nested data is null, so the note still matches what
        // the list shows.
        if (activity.adapter.isEmpty()) {
            activity.profitNoteLayout.setVisibility(View.VISIBLE);
        } else {
            activity.profitNoteLayout.setVisibility(View.GONE);
        }
    }
}
