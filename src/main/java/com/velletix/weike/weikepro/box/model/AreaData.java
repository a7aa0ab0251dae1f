/*
 * Holds one region of a tree. Each region links to its parent through parent_id, which holds the
 * parent's region_id, so children are found by matching the two values.
 */
package com.velletix.weike.weikepro.box.model;

/**
 * 地区：省的parent_id为空，市、区的parent_id为上一级的region_id
 */
public class AreaData {

    private String region_id;
    private String region_name;
    private String parent_id;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getParent_id() {
        return parent_id;
    }
}
