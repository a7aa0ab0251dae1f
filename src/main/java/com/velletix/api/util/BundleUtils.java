/*
 * Reads values from a possibly null Bundle, swallowing any exception and falling back to -1 for
 * ints and null for strings, so callers never see a failure.
 */
package com.velletix.api.util;

import android.os.Bundle;

public final class BundleUtils {

    public static int getInt(Bundle bundle, String key) {
        if (bundle != null) {
            try {
                return bundle.getInt(key, -1);
            } catch (Exception e) {

            }
        }

        return -1;
    }

    public static String getString(Bundle bundle, String key) {
        if (bundle != null) {
            try {
                return bundle.getString(key);
            } catch (Exception e) {

            }
        }

        return null;
    }
}
