// Stand-in: AsyncHttpClient of android-async-http under its obfuscated name, over the JDK's HttpURLConnection
// (so the JVM proxy settings http.proxyHost/http.proxyPort apply); runs on a background thread, answers on the main thread.
package com.a.a.a;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a {

    private static final int TIMEOUT = 30 * 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ap cookieStore;

    /** setCookieStore(CookieStore) */
    public void a(ap cookieStore) {
        this.cookieStore = cookieStore;
    }

    /** get(url, params, responseHandler) */
    public void b(String url, au params, h responseHandler) {
        String query = params == null ? "" : params.toString();
        if (query.length() > 0) {
            url += (url.indexOf('?') >= 0 ? "&" : "?") + query;
        }
        send("GET", url, null, responseHandler);
    }

    /** post(url, params, responseHandler), params as a form body */
    public void c(String url, au params, h responseHandler) {
        send("POST", url, params == null ? "" : params.toString(), responseHandler);
    }

    private void send(final String method, final String url, final String body, final h handler) {
        // This stub starts a new thread for each request, where the library runs requests on a
        // shared thread pool; callbacks still arrive on the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute(method, url, body, handler);
            }
        }, "async-http").start();
    }

    private void execute(String method, String url, String body, final h handler) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (cookieStore != null && cookieStore.getCookie() != null) {
                conn.setRequestProperty("Cookie", cookieStore.getCookie());
            }
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            final int status = conn.getResponseCode();
            final Header[] headers = readHeaders(conn);
            if (cookieStore != null && conn.getHeaderField("Set-Cookie") != null) {
                cookieStore.saveCookie(conn.getHeaderField("Set-Cookie"));
            }
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            final byte[] responseBody = in == null ? null : readAll(in);
            if (status >= 200 && status < 300) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.a(status, headers, responseBody);
                    }
                });
            } else {
                // A status outside 200 to 299 fails here with a plain IOException, where the
                // library passes an HttpResponseException that carries the status code.
                final IOException error = new IOException("HTTP " + status + " " + conn.getResponseMessage());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.a(status, headers, responseBody, error);
                    }
                });
            }
        } catch (final IOException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.a(0, null, null, e);
                }
            });
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static Header[] readHeaders(HttpURLConnection conn) {
        List<Header> headers = new ArrayList<Header>();
        for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
            // The null key is the status line.
            if (field.getKey() == null) {
                continue;
            }
            for (String value : field.getValue()) {
                headers.add(new BasicHeader(field.getKey(), value));
            }
        }
        return headers.toArray(new Header[headers.size()]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
