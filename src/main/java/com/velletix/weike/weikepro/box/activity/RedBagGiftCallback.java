/*
 * Fills the red-bag screen's expandable gift list from a NewHouseGiftData response: it builds a
 * GiftExpandableAdapter into the activity's adapter field, sets it on expandList and opens every
 * group. Failure, a null result or null data only hide the loading view.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.adapter.GiftExpandableAdapter;
import com.velletix.weike.weikepro.box.model.NewHouseGiftData;

class RedBagGiftCallback implements ResultCallback {
    final BoxRedBagActivity redBagActivity;

    RedBagGiftCallback(BoxRedBagActivity activity) {
        this.redBagActivity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        redBagActivity.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        redBagActivity.hideLoading();
        if (result != null) {
            NewHouseGiftData model = (NewHouseGiftData) result;
            if (model == null) return;
            if (model.getData() == null) return;
            redBagActivity.adapter = new GiftExpandableAdapter(redBagActivity, model.getData());
            redBagActivity.expandList.setAdapter(redBagActivity.adapter);//expandableListView
            // Groups are expanded only after setAdapter, since expandGroup acts on the adapter's
            // current groups; RedBagGroupClickListener then keeps them from collapsing.
            for (int i = 0; i < redBagActivity.adapter.getGroupCount(); ++i) {
                redBagActivity.expandList.expandGroup(i);//always show group
            }
        }
    }
}
