/*
 * Handles the server's answer to a default-project change. The chosen id is held from request
 * time. On success it is stored in WeiKeApplication.devInfo before the fragment's listener is
 * told, so the listener sees the new id. On failure the server message is shown.
 */
package com.velletix.weike.developer.fragment;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.base.BaseDeveloperActivity;

class ProjectSwitchCallback implements ResultCallback {
    private final String projectId;
    final DevPerSetFragment fragment;
    ProjectSwitchCallback(DevPerSetFragment fragment, String projectId) {
        this.fragment = fragment;
        this.projectId = projectId;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.show(msg);
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();

    }

    @Override
    public void onSuccess(Object data) {
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();
        WeiKeApplication.devInfo.getData().setProject_id(projectId);

        fragment.listener.onProjectSelected(projectId);
    }
}
