// Stand-in: PersistentCookieStore of android-async-http under its obfuscated name. Keeps the session cookie as one
// "name=value" under "cookie" in the default SharedPreferences, as PrefsManager and AsyncRequest do: both clients share one session.
package com.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ap {

    private static final String KEY_COOKIE = "cookie";

    private final SharedPreferences prefs;

    public ap(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The kept cookie for the Cookie header, or null. */
    String getCookie() {
        String cookie = prefs.getString(KEY_COOKIE, null);
        return cookie == null || cookie.length() == 0 ? null : cookie;
    }

    /** Keeps the first name=value of a Set-Cookie reply (the part before the first ";"). */
    void saveCookie(String setCookie) {
        int end = setCookie.indexOf(';');
        String cookie = end >= 0 ? setCookie.substring(0, end) : setCookie;
        prefs.edit().putString(KEY_COOKIE, cookie.trim()).apply();
    }
}
