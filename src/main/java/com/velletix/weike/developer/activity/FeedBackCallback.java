/*
 * Ends a feedback submission from DevFeedBackActivity, and the loading indicator is dismissed in
 * both outcomes. On success it opens FeedBackSuccessActivity and finishes the form. On failure it
 * shows a toast and leaves the form open for another try.
 */
package com.velletix.weike.developer.activity;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class FeedBackCallback implements ResultCallback {
    final DevFeedBackActivity activity;
    FeedBackCallback(DevFeedBackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.dismissLoading();
        activity.startActivity(new Intent(activity, FeedBackSuccessActivity.class));
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.dismissLoading();
        ToastUtil.show("反馈意见提交失败");
    }
}
