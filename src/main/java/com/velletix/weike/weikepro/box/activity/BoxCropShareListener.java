/*
 * Maps the share dialog's choice to an action. Choice 4 sends the composed poster to WeChat
 * friends with scene 0, and choice 5 sends it to Moments with scene 1. Any other value saves the
 * poster locally.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.view.OnShareListener;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

/**
 * 分享监听
 */
class BoxCropShareListener implements OnShareListener
{
    final BoxCropPictureActivity activity;

    BoxCropShareListener(BoxCropPictureActivity activity)
    {
        this.activity = activity;
    }

    // 选择了哪一项分享
    @Override
    public void onShareChosen(int which)
    {
        // Both bitmaps are required only for the two WeChat choices; saving is not guarded here.
        if((which == 4 || which == 5) && (activity.backgroundBitmap == null || activity.codeBitmap == null)){
            return ;
        }
        // 如果是微信好友
        if(which == 4){
            // composePoster merges the background and QR bitmaps anew on every share.
            ShareUtil.shareBitmapToWXFriend(activity, 0, activity.composePoster(activity.backgroundBitmap, activity.codeBitmap));
            return ;
        }
        // 如果是微信朋友圈
        if(which == 5){
            ShareUtil.shareBitmapToWXFriend(activity, 1, activity.composePoster(activity.backgroundBitmap, activity.codeBitmap));
            return ;
        }
    	activity.savePoster();// 不是微信好友，就是保存到本地
    }
}
