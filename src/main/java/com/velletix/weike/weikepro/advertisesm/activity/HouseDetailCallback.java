/*
 * Fills the advertising detail screen with a house's lowest price and address once the detail
 * request succeeds, and replaces the house image with the first image URL when there is one. A
 * failure leaves every view as it was.
 */
package com.velletix.weike.weikepro.advertisesm.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.SuperMarketDetailData;
import com.velletix.weike.weikepro.advertisesm.model.SuperMarketDetailGrouponData;

/**
 * 楼盘详情返回后显示价格、地址,有图片时换成楼盘图片;失败时保留广告信息
 */
class HouseDetailCallback implements ResultCallback {

    final AdvertisingDetailActivity activity;

    HouseDetailCallback(AdvertisingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the request was made with SuperMarketDetailData as its model; a null
        // result stops here.
        SuperMarketDetailData detailData = (SuperMarketDetailData) result;
        if (detailData == null) {
            return;
        }
        SuperMarketDetailGrouponData groupon = detailData.getData();
        // Without groupon data the price and address texts are skipped, but the image step still
        // runs.
        if (groupon != null) {
            activity.priceText.setText("价格: " + groupon.getLowest_price());
            activity.addressText.setText("地址: " + groupon.getAddress());
        }
        String[] images = detailData.getImgUrl();
        // Only images[0] is shown; a null or empty array keeps the image the view already had.
        if (images != null && images.length > 0) {
            ImageLoader.getInstance().displayImage(images[0], activity.houseImage, ImageOptions.MATERIAL_OPTIONS);
        }
    }

}
