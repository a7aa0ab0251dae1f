/*
 * Advances the banner one page per message and posts the next message after 2000 ms, so a single
 * message keeps the loop going. From index 4 the index wraps, since 5 % 5 = 0, and the first
 * banner shows again.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {
    final AdvertisingSuperMarketFragment owner;

    BannerHandler(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.bannerIndex++;
        owner.bannerIndex = owner.bannerIndex % 5;
        owner.bannerPager.setCurrentItem(owner.bannerIndex);
        owner.handler.sendEmptyMessageDelayed(0, 2000);
    }
}
