/*
 * Receives the poster request result for PosterFragment. Both outcomes hide the
 * SpreadTreasureActivity loading indicator. A failure shows a toast. A success stores the poster
 * link in fragment.imageUrl and loads it into posterImage with Universal Image Loader.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;
import com.velletix.weike.weikepro.promotion.model.PublishAdvData;

/**
 * 获取海报
 */
class PosterDataCallback implements ResultCallback {
    final PosterFragment fragment;

    PosterDataCallback(PosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        ToastUtil.show("获取数据失败");
    }

    @Override
    public void onSuccess(Object object) {
        ((SpreadTreasureActivity) fragment.getActivity()).hideLoading();
        PublishAdvData bean = (PublishAdvData) object;
        if (bean == null) {
            return;
        }
        PublishAdvData.Data data = bean.getData();
        if (data != null) {
            // imageUrl is stored even when empty, replacing any earlier link; the image view is
            // touched only for a non-empty URL.
            fragment.imageUrl = data.getLink_poster();
            if (!TextUtils.isEmpty(fragment.imageUrl)) {
                ImageLoader.getInstance().displayImage(fragment.imageUrl, fragment.posterImage);
            }
        }
    }
}
