package com.velletix.weike.weikepro.login.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.personalcenter.model.UpdateAppData;

/**
 * Reports update-check results. Only the cases with no new version and a failed request show a
 * message.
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
        if (result != null) {
            UpdateAppData updateAppData = (UpdateAppData) result;
            if (updateAppData != null && updateAppData.getData() != null) {
                UpdateAppData.Data data = updateAppData.getData();
                String update_status = data.getUpdate_status();
                if ("yes".equals(update_status)) {
                    String is_force_update = data.getIs_force_update();
                    "yes".equals(is_force_update);
                } else {
                    ToastUtil.show("当前已是最新版本");
                }
            }
        }
    }

}
