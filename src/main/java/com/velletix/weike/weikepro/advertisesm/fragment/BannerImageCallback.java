/*
 * Loads the banner image addresses from the reply into the fragment's banner views with
 * ImageLoader, putting the i-th image into the i-th view of bannerImages. A failure is ignored, so
 * the drawables set in initViews stay on screen.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.ExpandImageData;
import com.velletix.weike.weikepro.advertisesm.model.ExpandImageData.ImageInfo;

import java.util.List;

class BannerImageCallback implements ResultCallback {
    final AdvertisingSuperMarketFragment owner;

    BannerImageCallback(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String content) {
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            ExpandImageData data = (ExpandImageData) object;
            if (data != null && data.getData() != null) {
                List<ImageInfo> imageList = data.getData();
                for (int i = 0; i < imageList.size(); i++) {
                    // getHot_img gives the image address; since the views keep their order, the
                    // order of the reply decides which banner shows which image.
                    ImageLoader.getInstance().displayImage(imageList.get(i).getHot_img(), owner.bannerImages.get(i));
                }
            }
        }
    }
}
