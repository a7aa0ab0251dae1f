/*
 * Runnable that performs one HTTP call for an HttpRequest on a pool thread and posts the outcome
 * to a Handler created with the object, so callbacks run on the creating thread. GET sends the
 * parameters in the URL and POST sends them in a UTF-8 body. The Set-Cookie value is stored and
 * the body is read as text. parseResponse then posts either the raw string, a Gson object, a
 * session expiry or an error notification. The volatile cancelled flag, set by
 * ActivityRequestRegistry, is checked between steps.
 */
package com.velletix.weike.common.request;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * 发送异步请求
 * 
 * 
 */
public class AsyncRequest implements Runnable {

	private HttpRequest request;
	RequestCallback callback;
	private Class<?> responseType;
	protected Handler handler;
	/**
	 * Volatile because it is written from the registry's caller and read on the worker thread.
	 */
	volatile boolean cancelled;

	public AsyncRequest(HttpRequest request, Class<?> responseType) {
		this.request = request;
		this.responseType = responseType;
		if (request.getCallback() != null) {
			callback = request.getCallback();
		}
		handler = new Handler();
	}

	private void notifySessionExpired() {
		handler.post(new SessionExpiredNotifier(this));
	}

	private void notifySuccess(Object result) {
		handler.post(new RequestSuccessNotifier(this, result));
	}

	private void parseResponse(String result) {
		// Callers asking for String get the raw body without JSON checks.
		if (responseType == String.class) { // 原始请求直接返回响应内容
			notifySuccess(result);
			return;
		}
		try {
			JSONObject resp = new JSONObject(result);

			if (resp != null) {
				// A missing or non-object state throws and is reported as a parse error, like
				// invalid JSON or a Gson failure.
				JSONObject state = (JSONObject) resp.get("state");
				int code = state.optInt("code");

				if (code == RequestConstants.CODE_OK) {
					Gson gson = new Gson();
					// Gson maps the whole body, not just the state, onto the requested type.
					notifySuccess(gson.fromJson(result, responseType));

				} else if (code == RequestConstants.CODE_SESSION_EXPIRED) {
					notifySessionExpired();
				} else {
					handler.post(new ErrorNotifier(this, code, state.optString("msg")));
				}
			}
		} catch (Exception e) {
			notifyError("解析异常");
		}
	}

	private void notifyError(String message) {
		handler.post(new ErrorNotifier(this, message));
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		try {
			if (request.getMethod() == RequestConstants.METHOD_GET) { // GET请求
				RequestParams params = request.getParams();
				conn = HttpHelper.openGet(request.getUrl() + "?"
						+ params.toQueryString());
			} else if (request.getMethod() == RequestConstants.METHOD_POST) {// POST请求
				RequestParams params = request.getParams();
				conn = HttpHelper.openPost(request.getUrl());
				OutputStreamWriter out_stream = new OutputStreamWriter(
						conn.getOutputStream(), "utf-8");
				out_stream.write(params.toQueryString());
				out_stream.flush();
				out_stream.close();
			}

			if (!cancelled) {
				if (conn.getResponseCode() == 200) {// 如果访问成功
					if (!cancelled) {

						// Only the text before the first semicolon is kept: "sid=abc; Path=/" is
						// stored as "sid=abc".
						String Cookie = conn.getHeaderField("Set-Cookie");
						if (Cookie != null) {
							// 只保留第一个";"之前的部分,没有属性时保留整个值
							int end = Cookie.indexOf(";");
							String cookie1 = end >= 0 ? Cookie.substring(0,
									end) : Cookie;
							PrefsManager prefsManager = PrefsManager
									.getInstance(WeiKeApplication.instance);
							prefsManager.putString2("cookie", cookie1);
						}

						BufferedReader in = new BufferedReader(
								new InputStreamReader(conn.getInputStream()));
						StringBuffer result = new StringBuffer("");

						// readLine drops line breaks, so lines are joined without them; cancelling
						// mid-read stops the loop and parses what was read.
						while (!cancelled) {
							String retire = in.readLine();
							if (retire == null) {
								break;
							}
							result.append(retire);
						}
						in.close();

						parseResponse(result.toString());
						Log.i("life", "执行成功");


					}
				} else {
					if (!cancelled) {
						Log.i("life", "执行成功");
						notifyError("请求失败");
					}
				}
			}

		} catch (IllegalArgumentException e) {
			notifyError("网络异常");
		} catch (UnsupportedEncodingException e) {
			notifyError("网络异常");
		} catch (IOException e) {
			notifyError("网络异常");
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
