/*
 * Handles the logout request result. On failure it hides the loading dialog and shows an error
 * toast. On success it blanks the stored login role and token, clears the application's user data,
 * opens WelActivity and finishes the hosting activity, so the organization screens leave the back
 * stack.
 */
package com.velletix.weike.organization.fragment;

import android.content.Intent;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.weikepro.login.activity.WelActivity;

class LogoutCallback implements ResultCallback {
    final OrgPerSetFragment fragment;

    LogoutCallback(OrgPerSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ((BaseOrganizationActivity) fragment.getActivity()).dismissLoading();
        ToastUtil.show("退出登录失败");
    }

    @Override
    public void onSuccess(Object obj) {
        ((BaseOrganizationActivity) fragment.getActivity()).dismissLoading();

        PrefsManager.getInstance(fragment.getActivity()).putString("login_role", "");
        PrefsManager.getInstance(fragment.getActivity()).putString("token", "");
        WeiKeApplication.clearUserData();

        Intent intent = new Intent(fragment.getActivity(), WelActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
