/*
 * Serializable pair of one SuperMarketDetailGrouponData and an array of image URL strings, with
 * plain accessors that store and return the given references.
 */
package com.velletix.weike.weikepro.advertisesm.model;

import java.io.Serializable;

public class SuperMarketDetailData implements Serializable {

    private SuperMarketDetailGrouponData grouponData;
    private String[] imgUrl;

    /**
     * The accessor pair is named Data while the field is grouponData, so bean-style property
     * access sees "data" and field-based access sees "grouponData".
     */
    public SuperMarketDetailGrouponData getData() {
        return grouponData;
    }

    public String[] getImgUrl() {
        return imgUrl;
    }

    public void setData(SuperMarketDetailGrouponData groupon) {
        this.grouponData = groupon;
    }

    public void setImgUrl(String[] img_url) {
        this.imgUrl = img_url;
    }

}
