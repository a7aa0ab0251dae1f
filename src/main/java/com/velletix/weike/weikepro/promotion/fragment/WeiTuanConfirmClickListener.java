/*
 * Hands the adapter's selected ad back to the caller of AddWeiTuanAdFragment's host activity as a
 * one-element ArrayList under "data" with RESULT_OK, then finishes the host.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.weikepro.advertisesm.model.Advertising;

import java.util.ArrayList;

/**
 * 确定监听
 */
class WeiTuanConfirmClickListener implements View.OnClickListener {
    final AddWeiTuanAdFragment fragment;

    WeiTuanConfirmClickListener(AddWeiTuanAdFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        ArrayList<Advertising> data = new ArrayList<>();
        data.add(fragment.adapter.getSelected());
        Intent intent = new Intent();
        intent.putExtra("data", data);
        // setResult is called before finish so the result reaches the caller's onActivityResult.
        fragment.getActivity().setResult(fragment.getActivity().RESULT_OK,
                intent);
        fragment.getActivity().finish();
    }
}
