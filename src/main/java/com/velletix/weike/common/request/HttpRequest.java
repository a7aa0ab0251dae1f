package com.velletix.weike.common.request;

/**
 * 
 * 该类是请求封装对象 描述:用以传递请求的URL 除用户传递的参数,请求方式,以及结果回调.
 */
public class HttpRequest {
	private String url; // 请求的URL;
	private int method = RequestConstants.METHOD_GET;// 请求的方式,默认为GET请求
	private RequestParams params;// 请求传递参数
	private RequestCallback callback;// 请求结果回调

	/**
	 * 构造函数
	 * 
	 * @param url
	 *            请求URL
	 * @param method
	 *            请求方式：POST，GET
	 * @param params
	 *            请求参数
	 * @param callback
	 *            请求结果回调
	 */
	public HttpRequest(String url, int method, RequestParams params,
			RequestCallback callback) {
		this.url = url;
		this.method = method;
		this.params = params;
		this.callback = callback;
	}
 
	/**
	 * 构造函数
	 * 
	 * @param url
	 *            请求URL
	 * @param params
	 *            请求参数
	 * @param callback
	 *            请求结果回调
	 */
	public HttpRequest(String url, RequestParams params,
			RequestCallback callback) {
		this.url = url;
		this.params = params;
		this.callback = callback;
	}
	
	public String getUrl() {
		return url;
	}

	public int getMethod() {
		return method;
	}

	public RequestParams getParams() {
		return params;
	}

	public RequestCallback getCallback() {
		return callback;
	}



}
