/*
 * Holds the version check as two text flags under data. Neither flag is a boolean, so callers test
 * both as strings.
 */
package com.velletix.weike.weikepro.personalcenter.model;

/**
 * 版本检查（update-app 的返回）
 */
public class UpdateAppData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /** "yes" 有新版本 **/
        private String update_status;
        /** "yes" 强制更新 **/
        private String is_force_update;

        public String getUpdate_status() {
            return update_status;
        }

        public String getIs_force_update() {
            return is_force_update;
        }
    }
}
