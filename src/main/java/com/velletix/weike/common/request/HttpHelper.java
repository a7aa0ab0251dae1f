/*
 * Opens HttpURLConnections for GET or form POST, attaching the session cookie stored under the
 * "cookie" preference key. Both open methods go through open, which reads the cookie afresh on
 * each call, so a cookie saved or cleared later applies to the next connection. No connection is
 * made here; callers connect, write and read.
 */
package com.velletix.weike.common.request;

import android.text.TextUtils;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 打开HTTP连接,带上保存在prefs中的会话cookie
 */
public class HttpHelper {

	/**
	 * GET连接,调用者自己connect或读取
	 */
	public static HttpURLConnection openGet(String url) throws IOException {
		HttpURLConnection conn = open(url);
		conn.setRequestMethod("GET");
		return conn;
	}

	/**
	 * POST连接,调用者写入表单参数
	 */
	public static HttpURLConnection openPost(String url) throws IOException {
		HttpURLConnection conn = open(url);
		conn.setRequestMethod("POST");
		// Needed before the caller can obtain the output stream for the form body.
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded; charset=utf-8");
		return conn;
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		String cookie = PrefsManager.getInstance(WeiKeApplication.instance)
				.getString("cookie", "");
		// An empty or missing cookie sends no Cookie header at all.
		if (!TextUtils.isEmpty(cookie)) {
			conn.setRequestProperty("Cookie", cookie);
		}
		return conn;
	}
}
