/*
 * Checks whether text is a JSON object or array and whether a string is an 11-digit mobile number
 * starting with 1 and then a digit from 3 to 9, and masks such numbers. The alias methods only
 * delegate to isJson or isMobile.
 */
package com.velletix.weike.common.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.regex.Pattern;

/**
 * JSON及手机号校验
 */
public class JsonValidator {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为JSON对象或数组
     */
    public static boolean isJson(String text) {
        if (text == null) {
            return false;
        }
        try {
            Object value = new JSONTokener(text).nextValue();
            // A number, string, boolean or null parses without error but still returns false.
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isValid(String text) {
        return isJson(text);
    }

    /**
     * 是否为11位手机号
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPhoneNumber(String mobile) {
        return isMobile(mobile);
    }

    public static boolean isValidPhone(String mobile) {
        return isMobile(mobile);
    }

    public static boolean isValidMobile(String mobile) {
        return isMobile(mobile);
    }

    /**
     * 隐藏手机号中间四位,如 138****5678
     */
    public static String formatMobile(String mobile) {
        // Anything that is not a valid mobile number, including null, is returned unchanged.
        if (!isMobile(mobile)) {
            return mobile;
        }
        // Keeps the first 3 and the last 4 digits; digits 4 to 7 become asterisks.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
