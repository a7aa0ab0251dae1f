/*
 * Swaps the visible fragment on SpreadTreasureActivity when the share-type radio button changes.
 * Each call passes the other tab's fragment first and the checked button's fragment second. Ids
 * other than the two buttons are ignored.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.widget.RadioGroup;

import com.velletix.weikepro.R;

class ShareTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final SpreadTreasureActivity activity;

    ShareTypeCheckListener(SpreadTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_qr_code) {
            activity.switchFragment(activity.posterFragment, activity.qrCodeFragment);
        } else if (checkedId == R.id.rbtn_poster) {
            activity.switchFragment(activity.qrCodeFragment, activity.posterFragment);
        }
    }
}
