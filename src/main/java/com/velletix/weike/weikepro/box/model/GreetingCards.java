/*
 * Holds the reply to saving a greeting card; the new card's id is read through getData().getId().
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

/**
 * 保存贺卡的返回 (card/data-update)
 */
public class GreetingCards {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /** 贺卡id，数字字符串 */
        private String id;

        public String getId() {
            return id;
        }
    }
}
