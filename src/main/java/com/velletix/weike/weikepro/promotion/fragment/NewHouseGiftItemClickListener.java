/*
 * Opens NewHouseGiftDetailActivity for the tapped row of AddNewHouseGiftAdFragment, passing type 1
 * and the adapter's Advertising at that position as "data".
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.weikepro.advertisesm.activity.NewHouseGiftDetailActivity;

/**
 * 点击监听
 */
class NewHouseGiftItemClickListener implements AdapterView.OnItemClickListener {
    final AddNewHouseGiftAdFragment fragment;

    NewHouseGiftItemClickListener(AddNewHouseGiftAdFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(),
                NewHouseGiftDetailActivity.class);
        intent.putExtra("type", 1);
        // The click position is used directly as the adapter index, so list positions must line up
        // one-to-one with the adapter's items.
        intent.putExtra("data", fragment.adapter.getAdvertisingAt(position));
        fragment.getActivity().startActivity(intent);
    }
}
