/*
 * Rebuilds the app-wide city and region collections from a city search response. onSuccess casts
 * the response to SearchCityData and clears WeiKeApplication.cityRegionMap and allRegions. It then
 * maps each city's code and name, as a CityInfo, to that city's region list, and appends those
 * regions to the flat list. A null response or null data list, and any failure, leave both
 * collections as they were.
 */
package com.velletix.weike.weikepro.advertisesm.service;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.advertisesm.model.CityInfo;
import com.velletix.weike.weikepro.advertisesm.model.Region;
import com.velletix.weike.weikepro.advertisesm.model.SearchCityData;

import java.util.List;

class CityListCallback implements ResultCallback {
    final RefreshCityService cityService;

    CityListCallback(RefreshCityService service) {
        this.cityService = service;
    }

    @Override
    public void onSuccess(Object response) {
        if (null != response) {
            //共享参数推广区域
            SearchCityData searchCityData = (SearchCityData) response;
            if (null != searchCityData && null != searchCityData.getData()) {
                // Clearing first makes a new response replace the earlier cities instead of adding
                // to them.
                WeiKeApplication.cityRegionMap.clear();
                WeiKeApplication.allRegions.clear();
                List<SearchCityData.City> cityList = searchCityData.getData();
                // For two cities with 3 and 2 regions, the map ends with 2 keys and allRegions
                // with 6 entries, the unlimited one first.
                for (int i = 0; i < cityList.size(); i++) {
                    SearchCityData.City city = cityList.get(i);
                    CityInfo cityInfo = new CityInfo();
                    cityInfo.setCode(city.getCity_code());// 城市编码
                    cityInfo.setName(city.getCity_name());// 城市名
                    List<Region> regions = city.getChildren();
                    WeiKeApplication.cityRegionMap.put(cityInfo, regions);
                    WeiKeApplication.allRegions.addAll(regions);
                }
                // 加个不限
                Region unlimited = new Region();
                unlimited.setId("");
                unlimited.setRegion_name("不限区域");
                // Added after the loop at index 0 so the "不限区域" entry always sits ahead of every
                // city's regions.
                WeiKeApplication.allRegions.add(0, unlimited);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMsg) {

    }
}
