/*
 * Holds the poster reply. Its only payload is the image address in getData().getSrc(), and data
 * may be null.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

/**
 * 红包海报 (bonus/data-picture)
 */
public class GetPostData {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /** 海报图片地址 */
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
