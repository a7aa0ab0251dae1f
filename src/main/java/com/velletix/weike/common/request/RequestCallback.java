package com.velletix.weike.common.request;

/**
 * 该接口用于请求结果回调
 *
 */
public interface RequestCallback {
	/**
	 * 请求执行成功
	 */
	public void onSuccess(Object obj);
	/**
	 * 请求执行失败
	 */
	public void onError(String message);
	/**
	 * Session过期
	 */
	public void onSessionExpired();
}
