/*
 * Opens NewHouseGiftDetailActivity for the tapped row of NewHouseGiftFragment's list, passing type
 * 0 and that row's item as Intent extras.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.advertisesm.activity.NewHouseGiftDetailActivity;

class GiftItemClickListener implements AdapterView.OnItemClickListener {

    final NewHouseGiftFragment fragment;

    GiftItemClickListener(NewHouseGiftFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(fragment.getActivity(), NewHouseGiftDetailActivity.class);
        intent.putExtra("type", 0);

        // position is passed straight to adapter.getAdvertising, and the result must be a type
        // putExtra accepts, such as the Serializable Advertising.
        intent.putExtra("data",fragment.adapter.getAdvertising(position));

        fragment.getActivity().startActivity(intent);
    }
}
