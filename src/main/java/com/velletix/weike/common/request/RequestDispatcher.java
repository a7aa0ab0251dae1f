/*
 * Lazily created singleton that registers each request under its activity for later cancellation,
 * then runs it on the shared thread pool. Calling threads need a Looper for the request's Handler.
 */
package com.velletix.weike.common.request;

import android.app.Activity;

/**
 * 请求转发器
 *
 */
public class RequestDispatcher {
	private static RequestDispatcher instance = null;

	private RequestDispatcher() {
	}

	public static synchronized RequestDispatcher getInstance() {
		if (instance == null) {
			instance = new RequestDispatcher();
		}
		return instance;
	}

	public void sendRequest(Activity activity, HttpRequest request, Class<?> class1) {
		AsyncRequest asyncRequest = ActivityRequestRegistry.createRequest(activity,
				request, class1);
		ThreadPoolManager.getInstance().execute(asyncRequest);
	}
}
