/*
 * Applies the result of a gift list request to NewHouseGiftFragment. On success it replaces the
 * adapter rows when page is 1 and appends them otherwise. On failure it steps page back by one.
 * Both paths end the list's loading state first and then show emptyView only while the adapter is
 * empty.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.view.View;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;

import java.util.List;

class GiftListCallback implements ResultCallback{

    final NewHouseGiftFragment fragment;

    GiftListCallback(NewHouseGiftFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure keeps the earlier rows; if page 2 fails, page returns to 1, so
        // LoadMoreListener's next increment retries 2.
        if (fragment.page > 1) {
            fragment.page--;
        }
        fragment.listView.onLoadComplete();

        if (fragment.adapter.isEmpty()){
            fragment.emptyView.setVisibility(View.VISIBLE);
        }else{
            fragment.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object result) {
        fragment.listView.onLoadComplete();
        if (result != null){
            AdvertisingSuperMarkerData data = (AdvertisingSuperMarkerData) result;
            if (data != null && data.getData() != null){
                List<Advertising> advertisingList = data.getData().getData();

                if (fragment.page == 1){
                    fragment.adapter.setAdvertisings(advertisingList);
                }else{
                    fragment.adapter.appendAdvertisings(advertisingList);
                }
            }
        }

        // This runs after the adapter update, so the check sees the rows just set or appended.
        if (fragment.adapter.isEmpty()){
            fragment.emptyView.setVisibility(View.VISIBLE);
        }else{
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
