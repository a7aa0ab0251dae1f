/*
 * Holds the list of poster images; each entry carries only an image address, read through
 * getHot_img, and the list may be null.
 */
package com.velletix.weike.weikepro.advertisesm.model;

import java.util.List;

/**
 * 营销海报(banner)返回: {"data":[{"hot_img":".."}]}
 */
public class ExpandImageData {
    private List<ImageInfo> data;

    public List<ImageInfo> getData() {
        return data;
    }

    public static class ImageInfo {
        private String hot_img;// 图片地址

        public String getHot_img() {
            return hot_img;
        }
    }
}
