// Stand-in: RequestParams of android-async-http under its obfuscated name.
// Keeps the pairs in order; toString() gives the URL-encoded form k=v&k2=v2 used as query or form body.
package com.a.a.a;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class au {

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    /** put(String, String); a null key or value is left out */
    public void a(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    /** put(String, int) */
    public void a(String key, int value) {
        a(key, String.valueOf(value));
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (result.length() > 0) {
                    result.append('&');
                }
                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return result.toString();
    }
}
