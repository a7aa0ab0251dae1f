/*
 * Handles the reply to a shop list request made for the value sn. After hiding the loading
 * indicator, it opens either the coupons tips screen or the coupons detail screen, depending on
 * the reply's state message.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.personalcenter.activity.CouponsDetailActivity;
import com.velletix.weike.weikepro.personalcenter.activity.CouponsTipsActivity;
import com.velletix.weike.weikepro.personalcenter.model.ShopListData;
import com.velletix.weike.weikepro.personalcenter.model.ShopListData.Data;

class ShopListCallback implements ResultCallback {

    final MainActivity activity;
    private final String sn;

    ShopListCallback(MainActivity activity, String sn) {
        this.activity = activity;
        this.sn = sn;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.hideLoading();
        ToastUtil.show(strMsg);
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        // A null result opens nothing. A missing state, or the message "no_permission", opens the
        // tips screen; any other message, including null, opens the detail screen.
        if (result != null) {
            ShopListData shopListData = (ShopListData) result;
            if (shopListData != null) {
                if (shopListData.getState() != null) {
                    String msg = shopListData.getState().getMsg();
                    if ("no_permission".equals(msg)) {
                        Intent intent1 = new Intent(activity, CouponsTipsActivity.class);
                        activity.startActivity(intent1);
                    } else {
                        Intent intent = new Intent(activity, CouponsDetailActivity.class);
                        Data data = shopListData.getData();
                        intent.putExtra("sn", sn);
                        // The detail screen gets sn and the reply's data, which may be null.
                        // Passing data through putExtra requires the Data type to be Serializable
                        // or Parcelable.
                        intent.putExtra("data", data);
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent1 = new Intent(activity, CouponsTipsActivity.class);
                    activity.startActivity(intent1);
                }
            }
        }
    }

}
