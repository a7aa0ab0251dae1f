/*
 * Decides from two "yes"-or-other flags in the update reply what the user sees, using the held
 * MainActivity only as the context for the dialogs it builds.
 */
package com.velletix.weike.weikepro.login.activity;

import com.velletix.weike.common.dialog.DownloadDialog;
import com.velletix.weike.common.dialog.UpdateDialog;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.personalcenter.model.UpdateAppData;

/**
 * Reports update-check results: no new version and a failed request show a message, a new version
 * opens the update dialog, or the download directly when the update is forced.
 */
class UpdateAppCallback implements ResultCallback {

    final MainActivity activity;

    UpdateAppCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtil.show("暂无获取到新版本信息");
    }

    @Override
    public void onSuccess(Object result) {
        // A null result or null data shows nothing, so neither message appears in that case.
        if (result != null) {
            UpdateAppData updateAppData = (UpdateAppData) result;
            if (updateAppData != null && updateAppData.getData() != null) {
                UpdateAppData.Data data = updateAppData.getData();
                String update_status = data.getUpdate_status();
                // Putting the constant first makes a null flag count as not "yes". A null
                // update_status gives the up-to-date toast; with update_status "yes", a null
                // is_force_update opens the optional update dialog.
                if ("yes".equals(update_status)) {
                    String is_force_update = data.getIs_force_update();
                    if ("yes".equals(is_force_update)) {
                        new DownloadDialog(activity, "").show();
                    } else {
                        new UpdateDialog(activity, null, null).show();
                    }
                } else {
                    ToastUtil.show("当前已是最新版本");
                }
            }
        }
    }

}
