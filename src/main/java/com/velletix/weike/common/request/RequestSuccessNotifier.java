/*
 * Delivers a parsed result on the Handler's thread, dropping it if the request was cancelled after
 * parsing.
 */
package com.velletix.weike.common.request;

class RequestSuccessNotifier implements Runnable {
	final AsyncRequest request;

	private final Object data;

	RequestSuccessNotifier(AsyncRequest request,Object data) {
		this.request = request;
		this.data = data;
	}

	@Override
	public void run() {
		if (request.cancelled) {
			return;
		}
		request.callback.onSuccess(data);
	}

}
