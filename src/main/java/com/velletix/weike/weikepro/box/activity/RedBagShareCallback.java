/*
 * Turns a share-info response into a poster download on the red-bag detail screen. Only a
 * ShareData with state code 10200 and non-null data yields the URL, title, image URL and
 * description for downloadPoster. A failed request shows a fetch-failed dialog, another code or
 * missing data shows a not-found dialog, and a null result only hides the loading view.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weike.weikepro.box.view.ClientNoDataDialog;

class RedBagShareCallback implements ResultCallback {
    final BoxRedBagDetailActivity redBagDetailActivity;

    RedBagShareCallback(BoxRedBagDetailActivity activity) {
        this.redBagDetailActivity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        redBagDetailActivity.hideLoading();
        ClientNoDataDialog.show(redBagDetailActivity, "获取分享数据失败,谢谢");
    }

    @Override
    public void onSuccess(Object result) {
        redBagDetailActivity.hideLoading();
        ShareData shareData = (ShareData) result;
        if (shareData != null) {
            if (shareData.getState().getCode() == 10200) {
                ShareData.Data datas = shareData.getData();
                if (datas != null) {
                    String shareUrl;
                    // A relative share URL gets the fixed host in front, e.g. "/gift?id=3" becomes
                    // host + "/gift?id=3", and a URL starting with "http" is used unchanged.
                    if (!datas.getShare_url().startsWith("http")) {
                        shareUrl = "http://m.toolbox.example" + datas.getShare_url();
                    } else {
                        shareUrl = datas.getShare_url();
                    }
                    String shareTitle = datas.getShare_title();
                    String shareImgUrl = datas.getShare_img();
                    String shareDesc = datas.getShare_desc();
                    // The argument order here is URL, title, image URL, description, unlike the
                    // title-then-URL order the lottery share callback uses.
                    redBagDetailActivity.downloadPoster(shareUrl, shareTitle, shareImgUrl, shareDesc);
                } else {
                    ClientNoDataDialog.show(redBagDetailActivity, "分享信息不存在,谢谢");
                }
            } else {
                ClientNoDataDialog.show(redBagDetailActivity, "分享信息不存在,谢谢");
            }
        }
    }
}
