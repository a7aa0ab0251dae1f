/*
 * Ends the loading state that the publish tap starts, then reports the outcome in a toast: the
 * server's message on failure, or a fixed success text.
 */
package com.velletix.weike.weikepro.advertisesm.activity;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class PublishCallback implements ResultCallback {

    final BaseActivity activity;

    PublishCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        // Loading is hidden on both paths, so the indicator goes away whichever way the request
        // ends.
        activity.hideLoading();
        ToastUtil.show(strMsg);
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        ToastUtil.show("推广成功");
    }

}
