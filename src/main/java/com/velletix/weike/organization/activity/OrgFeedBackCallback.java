/*
 * Ends a feedback submission for OrgFeedBackActivity. On failure it hides the loading indicator
 * and shows a toast, leaving the typed text in place for another try. On success it opens
 * FeedBackSuccessActivity and finishes the form, so back does not return to it.
 */
package com.velletix.weike.organization.activity;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.activity.FeedBackSuccessActivity;

/**
 * @desc 意见反馈回调
 */
class OrgFeedBackCallback implements ResultCallback {

    final OrgFeedBackActivity activity;

    OrgFeedBackCallback(OrgFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.dismissLoading();
        ToastUtil.show("反馈意见提交失败");
    }

    @Override
    public void onSuccess(Object result) {
        activity.dismissLoading();
        Intent submitIntent = new Intent(activity, FeedBackSuccessActivity.class);
        activity.startActivity(submitIntent);
        activity.finish();
    }
}
