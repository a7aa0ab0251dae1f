/*
 * Applies the team-list reply to OrderFrereFragment. It does nothing at all once the fragment has
 * no activity. Otherwise it hides loading, then either replaces the adapter contents with the
 * body's list or shows the empty view when the result or its body is null.
 */
package com.velletix.weike.weikepro.personalcenter.fragment;

import android.view.View;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.FrereData;

import java.util.List;

class OrderFrereCallback implements ResultCallback {

    final OrderFrereFragment fragment;

    OrderFrereCallback(OrderFrereFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String message) {

        BaseActivity activity = (BaseActivity) fragment.getActivity();
        // Returning here also skips emptyView, so a detached fragment's views are never touched by
        // a late reply.
        if (activity == null) {
            return;
        }
        activity.hideLoading();

        fragment.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object bean) {

        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.hideLoading();

        // A missing body is treated the same as a missing result, and both show the empty view.
        if (bean != null && ((FrereData) bean).getData() != null) {
            FrereData data = (FrereData) bean;
            // The data body has been checked for null above before it is read here.
            List<FrereData.Data.FrereInfo> list = data.getData().getData();

            fragment.adapter.replaceTeams(list);
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
