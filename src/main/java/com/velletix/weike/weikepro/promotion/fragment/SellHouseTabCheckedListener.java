/*
 * Maps a checked radio button in AddSellHouseAdFragment to its child fragment by matching index in
 * radioButtonIds and fragments, switches from lastFragment to that one, and records it as the new
 * lastFragment.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

/**
 * 卖房tab监听
 */
class SellHouseTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final AddSellHouseAdFragment fragment;

    SellHouseTabCheckedListener(AddSellHouseAdFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Fixed at three tabs; both arrays need at least three entries in matching order.
        for (int i = 0; i < 3; i++) {
            if (fragment.radioButtonIds[i] == checkedId) {
                Fragment currentFragment = fragment.fragments[i];
                fragment.switchFragment(fragment.lastFragment, currentFragment);
                fragment.lastFragment = currentFragment;
            }
        }
    }
}
