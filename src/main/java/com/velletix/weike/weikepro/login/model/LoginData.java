/*
 * Holds the channel login reply; the token is read through getData().getToken() and is null if
 * absent.
 */
package com.velletix.weike.weikepro.login.model;

/**
 * 渠道登录返回: {"data":{"token":".."}}
 */
public class LoginData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
