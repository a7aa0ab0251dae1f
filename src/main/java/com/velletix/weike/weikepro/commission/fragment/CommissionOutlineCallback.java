/*
 * Handles the commission outline response for CommissionFragment. Both outcomes hide the host
 * activity's loading indicator, and a failure also shows the error message as a short toast. A
 * success writes five figures into the fragment's rootView and keeps the balance text for the
 * withdraw screen.
 */
package com.velletix.weike.weikepro.commission.fragment;

import android.widget.TextView;
import android.widget.Toast;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.UserData;
import com.velletix.weike.weikepro.personalcenter.model.UserData$Data;
import com.velletix.weikepro.R;

class CommissionOutlineCallback implements ResultCallback {
  final CommissionFragment fragment;

  CommissionOutlineCallback(CommissionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int errorCode, String errorMsg) {
    // The host must be a BaseActivity. A detached fragment has no activity, so a failure then does
    // nothing.
    BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
    if (baseActivity == null) {
      return;
    }
    baseActivity.hideLoading();
    Toast.makeText(baseActivity, errorMsg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(Object result) {
    BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
    baseActivity.hideLoading();
    if (result != null) {
      UserData response = (UserData) result;
      if (response == null || response.getData() == null) {
        return;
      }
      
      UserData$Data temp = response.getData();
      // 设置佣金大纲数据
      TextView temp1 = (TextView) fragment.rootView.findViewById(R.id.commission_personal_income);
      // Appending "" turns each figure into its string form. The balance stored on the fragment
      // uses the same conversion, so it matches the text shown.
      temp1.setText(temp.getPerson_commission() + "");
      temp1 = (TextView) fragment.rootView.findViewById(R.id.commission_balance);
      temp1.setText(temp.getBalance() + "");
      fragment.balance = temp.getBalance() + "";
      temp1 = (TextView) fragment.rootView.findViewById(R.id.commission_today_earnings);
      temp1.setText(temp.getToday_commission() + "");
      temp1 = (TextView) fragment.rootView.findViewById(R.id.commission_total_earnings);
      temp1.setText(temp.getTotal() + "");
      temp1 = (TextView) fragment.rootView.findViewById(R.id.commission_team_income);
      temp1.setText(temp.getTeam_commission() + "");
    }
  }
}
