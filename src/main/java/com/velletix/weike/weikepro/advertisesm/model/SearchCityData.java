/*
 * Holds the city list from the server. Each city has a code, a name and its districts as Region
 * objects, and any of these lists may be null if the reply omits it.
 */
package com.velletix.weike.weikepro.advertisesm.model;

import java.util.List;

/**
 * 城市及区域返回(assets/city.txt 同样格式):
 * {"data":[{"city_code":"..","city_name":"..","children":[Region...]}]}
 */
public class SearchCityData {
    private List<City> data;

    public List<City> getData() {
        return data;
    }

    public static class City {
        private String city_code;
        private String city_name;
        /**
         * The districts of this city, in the order the reply lists them.
         */
        private List<Region> children;

        public String getCity_code() {
            return city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<Region> getChildren() {
            return children;
        }
    }
}
