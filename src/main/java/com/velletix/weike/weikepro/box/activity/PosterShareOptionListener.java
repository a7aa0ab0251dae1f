package com.velletix.weike.weikepro.box.activity;

import android.widget.Toast;

import com.velletix.weike.common.util.ImageUtils;
import com.velletix.weike.common.view.OnShareListener;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

import java.io.IOException;

class PosterShareOptionListener implements OnShareListener {
    final BoxRedBagDetailActivity redBagDetailActivity;

    PosterShareOptionListener(BoxRedBagDetailActivity activity) {
        this.redBagDetailActivity = activity;
    }

    @Override
    public void onShareChosen(int type) {
        // Type 4 sends the bitmap with scene 0 and type 5 with scene 1. Type 6 saves to the
        // gallery. Other types are ignored. All three use posterBitmap, which PosterImageListener
        // sets.
        switch (type) {
            case 4:
                ShareUtil.shareBitmapToWXFriend(redBagDetailActivity, 0,
                        redBagDetailActivity.posterBitmap);
                break;
            case 5:
                ShareUtil.shareBitmapToWXFriend(redBagDetailActivity, 1,
                        redBagDetailActivity.posterBitmap);
                break;
            case 6:
                //保存到相册
                try {
                    // The name is "poster" plus the current millis plus ".jpg", so saves made in
                    // different milliseconds get distinct files. A failed save is printed and
                    // the user is shown a short message.
                    ImageUtils.saveToGallery(redBagDetailActivity.posterBitmap, "poster" + System.currentTimeMillis() + ".jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(redBagDetailActivity, "保存失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
