/*
 * Turns a share-info response into a share from BoxLotteryActivity. Only a ShareData with state
 * code 10200 and non-null data yields a title, URL, description and image URL, which go to
 * drawLottery with the share type fixed at construction. A failed request, another state code or
 * missing data each show the same not-found dialog, and a null result only hides the loading view.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weike.weikepro.box.view.ClientNoDataDialog;

class LotteryShareCallback implements ResultCallback {
    final BoxLotteryActivity lotteryActivity;

    /**
     * The share target is passed on to drawLottery as it is; this class never inspects it.
     */
    private final int shareType;

    LotteryShareCallback(BoxLotteryActivity activity, int shareType) {
        this.lotteryActivity = activity;
        this.shareType = shareType;
    }

    @Override
    public void onFailure(int code, String message) {
        lotteryActivity.hideLoading();
        ClientNoDataDialog.show(lotteryActivity, "分享信息不存在,谢谢");
    }

    @Override
    public void onSuccess(Object result) {
        lotteryActivity.hideLoading();
        ShareData shareData = (ShareData) result;
        if (shareData != null) {
            if (shareData.getState().getCode() == 10200) {
                ShareData.Data datas = shareData.getData();
                if (datas != null) {
                    String url;
                    // A share URL not starting with "http" is treated as a path and gets the fixed
                    // host in front, e.g. "/a/b" becomes host + "/a/b"; an absolute URL is kept
                    // unchanged.
                    if (datas.getShare_url().startsWith("http")) {
                        url = datas.getShare_url();
                    } else {
                        url = "http://m.toolbox.example" + datas.getShare_url();
                    }
                    String title = datas.getShare_title();
                    String img = datas.getShare_img();
                    String content = datas.getShare_desc();
                    lotteryActivity.drawLottery(shareType, title, url, content, img);
                } else {
                    ClientNoDataDialog.show(lotteryActivity, "分享信息不存在,谢谢");
                }
            } else {
                ClientNoDataDialog.show(lotteryActivity, "分享信息不存在,谢谢");
            }
        }
    }
}
