/*
 * Publishes one advertisement on tap. It shows the activity's loading state, sends the
 * advertisement id to the publish endpoint, and leaves it to PublishCallback to hide loading and
 * report the result.
 */
package com.velletix.weike.weikepro.advertisesm.activity;

import android.view.View;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.ApiUrls;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.login.model.CommonData;

/**
 * 我要推广: 发布该广告
 */
class PublishClickListener implements View.OnClickListener {

    final BaseActivity activity;
    private final String advId;

    PublishClickListener(BaseActivity activity, String advId) {
        this.activity = activity;
        this.advId = advId;
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before the request is sent; the matching hideLoading call is in
        // PublishCallback.
        activity.showLoading();
        au params = new au();
        params.a("adv_id", advId);
        HttpHelper.requestWithModel(activity, 2, ApiUrls.advPublishUrl, params, new PublishCallback(activity),
                CommonData.class);
    }

}
