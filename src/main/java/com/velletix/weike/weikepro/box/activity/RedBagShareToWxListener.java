/*
 * Shares the red-bag link to WeChat with the bitmap, title and description captured at
 * construction, after appending the activity's current hiddenManagerFlag as the is_hidden_manager
 * parameter.
 */
package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;

import com.velletix.weike.common.view.OnShareListener;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

/**
 * 分享到微信的回调
 **/
class RedBagShareToWxListener implements OnShareListener {
    final BoxRedBagDetailActivity redBagDetailActivity;

    private final String shareUrl;

    private final Bitmap shareBitmap;

    private final String shareTitle;

    private final String shareDesc;

    RedBagShareToWxListener(BoxRedBagDetailActivity activity, String shareUrl, Bitmap shareBitmap,
                                   String shareTitle, String shareDesc) {
        this.redBagDetailActivity = activity;
        this.shareUrl = shareUrl;
        this.shareBitmap = shareBitmap;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    @Override
    public void onShareChosen(int type) {
        // Type 4 sends share target 0 and every other type sends target 1. The flag is read when a
        // target is chosen, so with shareUrl ending "?id=7" and the box checked the sent URL ends
        // "?id=7&is_hidden_manager=1".
        if (type == 4) {//微信好友
            String url1 = shareUrl + "&is_hidden_manager=" + redBagDetailActivity.hiddenManagerFlag;
            ShareUtil
                    .shareUrlToWX(redBagDetailActivity, 0, url1, shareBitmap, shareTitle, shareDesc);

        } else {//朋友圈
            String url2 = shareUrl + "&is_hidden_manager=" + redBagDetailActivity.hiddenManagerFlag;
            ShareUtil
                    .shareUrlToWX(redBagDetailActivity, 1, url2, shareBitmap, shareTitle, shareDesc);
        }
    }
}
