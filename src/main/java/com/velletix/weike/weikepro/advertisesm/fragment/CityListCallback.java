/*
 * Turns the city reply into the app-wide lookups held in WeiKeApplication: cityRegionMap maps each
 * city to its regions, and allRegions holds every region with an any-region entry first. Both are
 * cleared before they are refilled, so a successful reply replaces earlier data, while a failure
 * or an empty body leaves them as they were. AdvertisingSuperMarketFragment reads both when its
 * city and region pickers open.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.CityInfo;
import com.velletix.weike.weikepro.advertisesm.model.Region;
import com.velletix.weike.weikepro.advertisesm.model.SearchCityData;
import com.velletix.weike.weikepro.advertisesm.model.SearchCityData.City;

import java.util.List;

class CityListCallback implements ResultCallback {
    final AdvertisingSuperMarketFragment owner;

    CityListCallback(AdvertisingSuperMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String content) {

    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            SearchCityData data = (SearchCityData) object;
            if (data != null && data.getData() != null) {
                WeiKeApplication.cityRegionMap.clear();
                WeiKeApplication.allRegions.clear();
                List<City> cityDatas = data.getData();
                for (int i = 0; i < cityDatas.size(); i++) {
                    City city = cityDatas.get(i);
                    CityInfo cityInfo = new CityInfo();
                    cityInfo.setCode(city.getCity_code());
                    cityInfo.setName(city.getCity_name());
                    List<Region> regions = city.getChildren();
                    for (Region region : regions) {
                        // Each region name gets its city appended, so a region named A in city B
                        // shows as A(B) in the combined list. The same Region objects sit in both
                        // collections, so both see the new name.
                        region.setRegion_name(region.getRegion_name() + "(" + city.getCity_name() + ")");
                    }
                    WeiKeApplication.cityRegionMap.put(cityInfo, regions);
                    WeiKeApplication.allRegions.addAll(regions);
                }
                Region region = new Region();
                region.setId("");
                region.setRegion_name("不限区域");
                WeiKeApplication.allRegions.add(0, region);
            }
        }
    }
}
