/*
 * Opens AdvertisingDetailActivity for the tapped row of the ad market list, passing the row from
 * shopAdapter under the key adv and starting the activity from the fragment itself.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.advertisesm.activity.AdvertisingDetailActivity;

class SuperMarketItemClickListener implements AdapterView.OnItemClickListener {
    final AdvertisingSuperMarketFragment owner;

    SuperMarketItemClickListener(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
        Intent intent = new Intent(owner.getActivity(), AdvertisingDetailActivity.class);
        intent.putExtra("adv", owner.shopAdapter.getAdvertising(position));
        owner.startActivity(intent);
    }
}
