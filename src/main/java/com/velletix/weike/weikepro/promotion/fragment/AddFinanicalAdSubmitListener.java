/*
 * Handles the submit button of AddFinanicalAdFragment by returning the adapter's selected item to
 * the hosting activity and closing that activity.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class AddFinanicalAdSubmitListener implements View.OnClickListener {
    final AddFinanicalAdFragment fragment;

    AddFinanicalAdSubmitListener(AddFinanicalAdFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // Wraps the single selection in an ArrayList so it travels in the intent as a Serializable
        // extra under "data".
        ArrayList dataList = new ArrayList();
        dataList.add(fragment.adapter.getSelected());
        Intent intent = new Intent();
        intent.putExtra("data", dataList);
        fragment.getActivity();
        // -1 is Activity.RESULT_OK. The result has to be set before finish() for the caller to
        // receive it.
        fragment.getActivity().setResult(-1, intent);
        fragment.getActivity().finish();
    }
}
