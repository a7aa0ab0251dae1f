/*
 * Moves the page indicator to whichever banner page becomes selected, whether the auto-scroll in
 * BannerHandler or a swipe selected it; the base class handling runs first.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.base.OnPageChangeListenerImpl;

class BannerPageChangeListener extends OnPageChangeListenerImpl {
    final AdvertisingSuperMarketFragment owner;

    BannerPageChangeListener(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        owner.bannerIndicator.setSelectedPosition(position);
    }
}
