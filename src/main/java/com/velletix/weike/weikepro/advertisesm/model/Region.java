/*
 * Holds one district of a city. Only region_id and region_name can be read back; id can only be
 * set.
 */
package com.velletix.weike.weikepro.advertisesm.model;

/**
 * 区域,region_id 作为 district_code 发给服务器
 */
public class Region {
    private String id;
    private String region_id;
    private String region_name;

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }
}
