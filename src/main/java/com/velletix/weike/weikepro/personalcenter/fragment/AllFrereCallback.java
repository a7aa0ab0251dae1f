/*
 * Handles the reply to the team-list request that AllFrereFragment sends. Both outcomes first hide
 * the host activity's loading indicator. A result fills the fragment's adapter, while a failure or
 * a null result makes the fragment's emptyView visible. It reads the fragment's package-private
 * emptyView and adapter, so both must exist before the reply arrives.
 */
package com.velletix.weike.weikepro.personalcenter.fragment;

import android.view.View;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.FrereData;

class AllFrereCallback implements ResultCallback {

    final AllFrereFragment fragment;

    AllFrereCallback(AllFrereFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String message) {

        // getActivity() returns null once the fragment is detached, so the cast and the
        // hideLoading call are skipped instead of throwing.
        if (fragment.getActivity() != null) {
            ((BaseActivity) fragment.getActivity()).hideLoading();
        }

        fragment.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object bean) {

        if (fragment.getActivity() != null) {
            ((BaseActivity) fragment.getActivity()).hideLoading();
        }

        if (bean != null) {
            FrereData data = (FrereData) bean;
            // A non-null result whose body is null leaves both the list and the empty view
            // unchanged.
            if (data != null && data.getData() != null) {
                FrereData.Data body = data.getData();
                fragment.adapter.replaceTeams(body.getData());
            }
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
