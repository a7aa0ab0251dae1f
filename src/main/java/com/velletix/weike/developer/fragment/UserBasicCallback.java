/*
 * Fills DevPerSetFragment's profile views from the developer basic response: head picture, name,
 * position and the name of the current project.
 */
package com.velletix.weike.developer.fragment;

import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.DevBasic;
import com.velletix.weike.developer.model.DevBasic.Data.Pro;

import java.util.List;

class UserBasicCallback implements ResultCallback {
    final DevPerSetFragment fragment;
    UserBasicCallback(DevPerSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object data) {
        DevBasic basic = (DevBasic) data;

        if (basic.getData() != null) {
            if (!TextUtils.isEmpty(basic.getData().getHead_pic())) {
                // Clearing ImageLoader's disk cache makes the picture load again rather than come
                // from a file saved earlier, so a changed picture behind the same URL shows up.
                ImageLoader.getInstance().clearDiskCache();
                ImageLoader.getInstance().displayImage(basic.getData().getHead_pic(), fragment.headImage, ImageOptions.CIRCLE_HEAD_OPTIONS);
            }
            fragment.nameText.setText(basic.getData().getReal_name());

            fragment.jobText.setText(basic.getData().getPosition());
            List<Pro> projects = basic.getData().getProjects();
            if (projects != null && projects.size() > 0) {
                for (Pro pro : projects) {
                    // The first project whose id equals the response's project_id supplies the
                    // label. With no match, the label keeps its text.
                    if (basic.getData().getProject_id().equals(pro.getProject_id())) {
                        fragment.propertyText.setText(pro.getProject_name());
                        break;
                    }
                }
            }
        }
    }
}
