/*
 * Receives one page of commission records for TeamIncomeDetailActivity and writes it into the
 * activity's adapter, reading and changing the activity's pageIndex and refreshLayout directly.
 * Page 1 replaces the list and any later page appends to it.
 */
package com.velletix.weike.weikepro.commission.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.commission.model.CommissionData;
import com.velletix.weike.weikepro.commission.model.CommissionData.ComData;
import com.velletix.weike.weikepro.commission.model.CommissionData.ComData.CommissionInfo;

import java.util.List;

class CommissionListCallback implements ResultCallback {
  final TeamIncomeDetailActivity activity;

  CommissionListCallback(TeamIncomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int errorCode, String errorMsg) {
    // A failure steps the counter back but never below 1: a failure on page 3 leaves pageIndex at
    // 2, while a failure on page 1 leaves it at 1.
    if (activity.pageIndex > 1) {
      activity.pageIndex--;
    }
    activity.refreshLayout.onLoadComplete();
  }

  @Override
  public void onSuccess(Object result) {
    // This runs before the null checks, so the load indicator stops even when the response has no
    // records.
    activity.refreshLayout.onLoadComplete();
    CommissionData response = (CommissionData) result;
    if (response == null || response.getData() == null) {
      return;
    }
    
    ComData temp1 = response.getData();
    if (temp1 == null || temp1.getData() == null) {
      return;
    }
    
    List<CommissionInfo> temp2 = temp1.getData();
    if (temp2 != null) {
      if (activity.pageIndex == 1) {
        activity.adapter.setItems(temp2);
      } else {
        activity.adapter.addItems(temp2);
      }
    }
  }
}
