/*
 * Receives the hall-count choice from the dialog that HallCountClickListener opens and writes the
 * chosen item's name into the report activity's sittingRoomNumView, reaching the activity through
 * that listener's reportActivity field.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.view.OnSingleSelectListener;

class HallCountSelectListener implements OnSingleSelectListener {
    final HallCountClickListener hallCountClickListener;

    HallCountSelectListener(HallCountClickListener listener) {
        this.hallCountClickListener = listener;
    }

    @Override
    public void onItemSelected(DictItem item) {
        hallCountClickListener.reportActivity.sittingRoomNumView
                .setText(item.getName());
    }
}
