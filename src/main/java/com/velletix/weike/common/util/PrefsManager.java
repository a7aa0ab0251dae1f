/*
 * Thin wrapper over the default SharedPreferences. getInstance builds a new wrapper on each call;
 * writes use commit, which saves synchronously before returning.
 */
package com.velletix.weike.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 保存登录角色、token、会话cookie等,存在默认的SharedPreferences中
 */
public class PrefsManager {
    private SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Same as putString; remove2 likewise writes at once with commit.
     */
    public void putString2(String key, String value) {
        putString(key, value);
    }

    public void remove2(String key) {
        prefs.edit().remove(key).commit();
    }
}
