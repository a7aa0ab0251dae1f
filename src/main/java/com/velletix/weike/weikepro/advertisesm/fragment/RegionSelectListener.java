/*
 * Applies a pick from the region popup. The any-region entry clears selectedRegion so that no
 * district_code is sent, and any other entry becomes the filter. The region's name then becomes
 * the shown label and the popup's preset, and the list refreshes.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.weikepro.advertisesm.popup.RegionListener;
import com.velletix.weike.weikepro.advertisesm.model.Region;

class RegionSelectListener implements RegionListener {
    final AdvertisingSuperMarketFragment owner;

    RegionSelectListener(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRegionSelected(Region region) {
        if ("不限区域".equals(region.getRegion_name())) {
            owner.selectedRegion = null;
        } else {
            owner.selectedRegion = region;
        }
        owner.defaultRegionLabel = region.getRegion_name();
        owner.regionText.setText(region.getRegion_name());
        owner.refreshLayout.refresh();
    }
}
