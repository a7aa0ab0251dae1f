/*
 * Runnable that reports a request failure to the request's callback, skipping the report if the
 * request was cancelled before it runs.
 */
package com.velletix.weike.common.request;

class ErrorNotifier implements Runnable {
	final AsyncRequest request;

	private final int code;
	private final String message;

	/**
	 * 网络或解析失败,没有服务端返回码
	 */
	ErrorNotifier(AsyncRequest request, String message) {
		// Code 0 marks a failure with no server status.
		this(request, 0, message);
	}

	/**
	 * 服务端返回的失败状态
	 */
	ErrorNotifier(AsyncRequest request, int code, String message) {
		this.request = request;
		this.code = code;
		this.message = message;
	}

	@Override
	public void run() {
		// Checked at run time, not at creation, so a cancel that comes after this was queued still
		// suppresses the callback.
		if (request.cancelled) {
			return;
		}
		request.callback.onError(code, message);
	}

}
