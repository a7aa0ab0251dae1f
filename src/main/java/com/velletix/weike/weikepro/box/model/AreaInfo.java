/*
 * Wraps the flat list of regions parsed from local data; it is null if the data key is absent.
 */
package com.velletix.weike.weikepro.box.model;

import java.util.ArrayList;

/**
 * 本地地区数据 raw/area：{"data":[AreaData...]}
 */
public class AreaInfo {

    private ArrayList<AreaData> data;

    public ArrayList<AreaData> getData() {
        return data;
    }
}
