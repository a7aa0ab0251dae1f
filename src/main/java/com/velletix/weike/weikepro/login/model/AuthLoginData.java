/*
 * Holds the authorization login reply; its only value, the role, is read through
 * getData().getRole() and is null if absent.
 */
package com.velletix.weike.weikepro.login.model;

/**
 * 云成交授权登录返回: {"data":{"role":"devel|manager|agency"}}
 */
public class AuthLoginData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String role;

        public String getRole() {
            return role;
        }
    }
}
