/*
 * Carries one url text under data, read as getData().getUrl().
 */
package com.velletix.weike.weikepro.personalcenter.model;

/**
 * 上传头像的返回
 */
public class UpLoadData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
