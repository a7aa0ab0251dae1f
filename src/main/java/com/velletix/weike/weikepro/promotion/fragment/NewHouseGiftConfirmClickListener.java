/*
 * Returns the adapter's selected new-house-gift ad to the calling activity as a one-element
 * ArrayList under the "data" extra with RESULT_OK, then finishes the host activity.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.weikepro.advertisesm.model.Advertising;

import java.util.ArrayList;

/**
 * 确定
 */
class NewHouseGiftConfirmClickListener implements View.OnClickListener {
    final AddNewHouseGiftAdFragment fragment;

    NewHouseGiftConfirmClickListener(AddNewHouseGiftAdFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        ArrayList<Advertising> data = new ArrayList<>();
        data.add(fragment.adapter.getSelected());
        Intent intent = new Intent();
        intent.putExtra("data", data);
        // setResult has to come before finish so the caller receives RESULT_OK and the extra.
        fragment.getActivity().setResult(fragment.getActivity().RESULT_OK,
                intent);
        fragment.getActivity().finish();
    }
}
