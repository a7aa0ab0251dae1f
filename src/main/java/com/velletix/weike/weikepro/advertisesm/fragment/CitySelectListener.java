/*
 * Reacts to a city chosen in the city popup: it stores the choice on
 * AdvertisingSuperMarketFragment, updates the city and region labels, and then calls refresh.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.weikepro.advertisesm.popup.CityListener;
import com.velletix.weike.weikepro.advertisesm.model.CityInfo;

class CitySelectListener implements CityListener {

    final AdvertisingSuperMarketFragment fragment;

    CitySelectListener(AdvertisingSuperMarketFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onCitySelected(CityInfo cityInfo) {
        // A name equal to this fixed string means no city filter, so selectedCity becomes null
        // while that name still goes to the label.
        if ("\u4e0d\u9650\u57ce\u5e02".equals(cityInfo.getName())){
            fragment.selectedCity=null;
        }else{
            fragment.selectedCity=cityInfo;
        }
        fragment.defaultCityLabel = cityInfo.getName();
        fragment.cityText.setText(cityInfo.getName());
        // A district belongs to the old city, so the region goes back to "不限区域".
        fragment.selectedRegion = null;
        fragment.defaultRegionLabel = "不限区域";
        fragment.regionText.setText("不限区域");
        fragment.refreshLayout.refresh();
    }
}
