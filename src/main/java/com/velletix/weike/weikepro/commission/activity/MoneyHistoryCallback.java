/*
 * Receives the money records for CommissionHistoryActivity and hands the list to its record
 * adapter, hiding the loading indicator first on both outcomes.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.MoneyData;

import java.util.List;

class MoneyHistoryCallback implements ResultCallback {

    final CommissionHistoryActivity activity;

    MoneyHistoryCallback(CommissionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        activity.hideLoading();
        MoneyData data = (MoneyData) obj;
        // A response without data leaves the adapter's current list untouched.
        if (data != null && data.getData() != null) {
            List<MoneyData.MoneyInfo> moneyInfos = data.getData();
            activity.recordAdapter.setMoneyList(moneyInfos);
        }
    }

}
