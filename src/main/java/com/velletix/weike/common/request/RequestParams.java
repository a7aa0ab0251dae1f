/*
 * Wraps caller parameters and renders them through their toString; null parameters give an empty
 * string.
 */
package com.velletix.weike.common.request;

import com.a.a.a.au;

/**
 * 请求参数,由调用者的au参数组成
 */
public class RequestParams {
	private au params;

	public RequestParams(au params) {
		this.params = params;
	}

	/**
	 * URL编码后的 k=v&k=v 形式,没有参数时为空串
	 */
	public String toQueryString() {
		return params == null ? "" : params.toString();
	}
}
