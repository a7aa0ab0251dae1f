/*
 * Receives the project list for DevPerSetFragment's switch action. Both outcomes dismiss the
 * loading dialog that loadProjectList showed, and failure shows the server message.
 */
package com.velletix.weike.developer.fragment;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.Property;
import com.velletix.weike.developer.model.Property.Data;
import com.velletix.weike.developer.model.Property.PropertyList;

import java.util.List;

class PropertyListCallback implements ResultCallback {
    final DevPerSetFragment fragment;
    PropertyListCallback(DevPerSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.show(msg);
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();
    }

    @Override
    public void onSuccess(Object data) {
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();
        // The list sits two levels deep, Property then Data. A null Data means no picker is shown.
        Data d = ((Property) data).getData();
        if (d != null) {
            List<PropertyList> projectList = d.getData();
            fragment.showPropertyPicker(projectList);
        }
    }
}
