/*
 * Represents a city whose identity is its code alone, which lets an object created later stand in
 * for an earlier one in equality checks and hashing.
 */
package com.velletix.weike.weikepro.advertisesm.model;

/**
 * 城市,作为 WeiKeApplication.cityRegionMap 的key;按城市编码比较,刷新城市数据后新建的对象仍能取到区域
 */
public class CityInfo {
    private String code;// 城市编码
    private String name;// 城市名

    public String getCode() {
        return code;
    }

    /**
     * Changing the code of an object already used as a hash key changes its hash, and the key can
     * then no longer be found.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CityInfo)) {
            return false;
        }
        // The name is ignored here. Two cities with the same code but different names are equal,
        // and two cities with null codes are also equal; hashCode returns 0 for a null code.
        String other = ((CityInfo) o).code;
        return code == null ? other == null : code.equals(other);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }
}
