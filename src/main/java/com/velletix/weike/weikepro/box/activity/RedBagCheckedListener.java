/*
 * Mirrors the hide-manager checkbox into the detail activity's hiddenManagerFlag, as 1 when
 * checked and 0 when unchecked; RedBagShareToWxListener appends that flag to the shared URL as
 * is_hidden_manager.
 */
package com.velletix.weike.weikepro.box.activity;

import android.widget.CompoundButton;

/**
 * 隐藏经理checkbox的选择回调
 **/
class RedBagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BoxRedBagDetailActivity redBagDetailActivity;

    RedBagCheckedListener(BoxRedBagDetailActivity activity) {
        this.redBagDetailActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (isChecked) {
            redBagDetailActivity.hiddenManagerFlag = 1;
        } else {
            redBagDetailActivity.hiddenManagerFlag = 0;
        }
    }
}
