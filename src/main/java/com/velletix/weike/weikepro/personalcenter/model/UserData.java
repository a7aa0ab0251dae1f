/*
 * Entry point to the account outline figures, which are kept in UserData$Data.
 */
package com.velletix.weike.weikepro.personalcenter.model;

/**
 * 佣金大纲（account/outline 的返回）
 */
public class UserData {

    private UserData$Data data;

    public UserData$Data getData() {
        return data;
    }
}
