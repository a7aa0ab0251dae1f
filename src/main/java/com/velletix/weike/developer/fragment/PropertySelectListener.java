/*
 * Handles a project chosen in the picker. Picking the current project only shows a toast; any
 * other one updates the label right away and asks the server to make it the default.
 */
package com.velletix.weike.developer.fragment;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.OnSingleSelectListener;

class PropertySelectListener implements OnSingleSelectListener {
    final DevPerSetFragment fragment;
    PropertySelectListener(DevPerSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(DictItem item) {
        if (item.getId().equals(WeiKeApplication.devInfo.getData().getProject_id())) {
            ToastUtil.show("当前楼盘已被选择");
        } else {
            fragment.propertyText.setText(item.getName());

            fragment.setDefaultProject(item.getId());
        }
    }
}
