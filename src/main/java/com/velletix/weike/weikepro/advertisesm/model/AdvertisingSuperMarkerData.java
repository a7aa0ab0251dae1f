/*
 * Holds the parsed advertisement list one level deep: getData().getData() returns the list, and
 * either step may be null if the reply omits it.
 */
package com.velletix.weike.weikepro.advertisesm.model;

import java.util.List;

/**
 * 广告列表返回: {"data":{"data":[Advertising...]}}
 */
public class AdvertisingSuperMarkerData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Advertising> data;

        public List<Advertising> getData() {
            return data;
        }
    }
}
