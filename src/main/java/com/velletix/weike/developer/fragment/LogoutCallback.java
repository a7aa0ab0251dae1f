/*
 * Handles the logout response for DevPerSetFragment. Failure hides the loading dialog and shows a
 * toast. Success hides it, blanks the stored login role and token, clears the user data held by
 * WeiKeApplication, opens WelActivity and finishes the host activity.
 */
package com.velletix.weike.developer.fragment;

import android.content.Intent;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.weikepro.login.activity.WelActivity;

class LogoutCallback implements ResultCallback {
    final DevPerSetFragment fragment;
    LogoutCallback(DevPerSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();
        ToastUtil.show("退出登录失败");
    }

    @Override
    public void onSuccess(Object data) {
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();
        PrefsManager.getInstance(fragment.getActivity()).putString2("login_role", "");
        PrefsManager.getInstance(fragment.getActivity()).putString2("token", "");
        WeiKeApplication.clearUserData();
        Intent intent = new Intent(fragment.getActivity(), WelActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing WelActivity instance
        // in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
        fragment.getActivity().finish();

    }
}
