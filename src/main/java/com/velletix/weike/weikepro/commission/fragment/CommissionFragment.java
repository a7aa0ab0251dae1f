/*
 * Shows the commission summary and opens the detail and withdraw screens. The layout is inflated
 * once and kept in rootView. Each onCreateView detaches it from any old parent, binds the three
 * click targets and requests the outline again. CommissionOutlineCallback then fills the text
 * views and stores the balance here. The withdraw entry is shown only when the user info reports
 * is_cash as "1", and tapping it forwards the stored balance.
 */
package com.velletix.weike.weikepro.commission.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.commission.activity.CommissionWidthDrawActivity;
import com.velletix.weike.weikepro.commission.activity.PersonIncomeDetailActivity;
import com.velletix.weike.weikepro.commission.activity.TeamIncomeDetailActivity;
import com.velletix.weike.weikepro.login.activity.UserInfoCallback;
import com.velletix.weike.weikepro.personalcenter.model.UserData;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData.UserInfo;
import com.velletix.weikepro.R;

@SuppressLint("InflateParams") public class CommissionFragment extends Fragment 
    implements OnClickListener, UserInfoCallback {
  /**
   * This view is reused across view recreations and read by CommissionOutlineCallback, so it must
   * exist before the request answers.
   */
  View rootView;
  /**
   * Holds the balance as text and is set only by CommissionOutlineCallback. It is null until the
   * outline has loaded, and it is sent as "own_money" to the withdraw screen.
   */
  String balance;
  
  private void bindClickListeners() {
    rootView.findViewById(R.id.immediately_withdraw_layout).setOnClickListener(this);
    rootView.findViewById(R.id.personal_income_details_layout).setOnClickListener(this);
    rootView.findViewById(R.id.team_income_details_layout).setOnClickListener(this);
  }
  
  //请求佣金大纲数据
  private void requestOutlineData() {
    // The response is parsed as UserData, the type that CommissionOutlineCallback casts the result
    // to.
    HttpHelper.requestWithModel(getActivity(), 1, "http://m.shop.example/reseller/account/outline", null, new CommissionOutlineCallback(this), UserData.class);
  }
  
  @Override
  public void onUserInfo(UserInfo result) {
    if ("1".equals(result.getIs_cash())) {
      rootView.findViewById(R.id.immediately_withdraw_layout).setVisibility(View.VISIBLE);
    } else {
      rootView.findViewById(R.id.immediately_withdraw_layout).setVisibility(View.GONE);
    }
  }
  
  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    switch (v.getId()) {
    case R.id.personal_income_details_layout:
      intent.setClass(WeiKeApplication.instance, PersonIncomeDetailActivity.class);
      break;
    case R.id.team_income_details_layout:
      intent.setClass(WeiKeApplication.instance, TeamIncomeDetailActivity.class);
      break;
    case R.id.immediately_withdraw_layout:
      intent.setClass(WeiKeApplication.instance, CommissionWidthDrawActivity.class);
      intent.putExtra("own_money", balance);
      break;
    default:
      break;
    }
    getActivity().startActivity(intent);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.layout_commission, null);
    } else {
      // A view may have only one parent, so the kept rootView is detached from the container it
      // sat in before it is returned again.
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    }
    // 点击事件
    bindClickListeners();
    requestOutlineData();
    
    return rootView;
  }
}
