/*
 * Opens AdvertisingDetailActivity for the tapped row of AdvertisingFragment's list, passing type 0
 * and the row from adapter2 under the key data. The ad market list passes its row under the key
 * adv instead, so the two screens hand the detail activity different extras.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.weikepro.advertisesm.activity.AdvertisingDetailActivity;

class AdvertisingItemClickListener implements AdapterView.OnItemClickListener {
    final AdvertisingFragment owner;

    AdvertisingItemClickListener(AdvertisingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int position,
                            long arg3) {
        Intent intent = new Intent(WeiKeApplication.instance, AdvertisingDetailActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("data", owner.adapter2.getAdvertising(position));
        owner.getActivity().startActivity(intent);
    }
}
