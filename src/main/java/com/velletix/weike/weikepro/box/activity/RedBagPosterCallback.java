/*
 * Handles the poster lookup for the red-bag detail screen. A response whose data carries a
 * non-empty src is handed to the shared ImageLoader, with a PosterImageListener holding this
 * callback so it can reach the same activity. A failed request, null data or an empty src only
 * hides the loading view.
 */
package com.velletix.weike.weikepro.box.activity;

import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.GetPostData;

class RedBagPosterCallback implements ResultCallback {
    final BoxRedBagDetailActivity redBagDetailActivity;

    RedBagPosterCallback(BoxRedBagDetailActivity activity) {
        this.redBagDetailActivity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        redBagDetailActivity.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        redBagDetailActivity.hideLoading();
        if (result != null) {
            GetPostData model = (GetPostData) result;
            if (model == null) return;
            if (model.getData() == null) return;
            GetPostData.Data data = model.getData();
            if (!TextUtils.isEmpty(data.getSrc())) {
                ImageLoader.getInstance().loadImage(data.getSrc(), new PosterImageListener(this));
            }
        }
    }
}
