/*
 * Logs errors with a throwable under the fixed tag "WeiKe".
 */
package com.velletix.weike.common.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "WeiKe";

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
