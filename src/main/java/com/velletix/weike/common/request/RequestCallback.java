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
	 * 请求执行失败,code为服务端返回码(网络或解析失败时为0)
	 */
	public void onError(int code, String message);
	/**
	 * Session过期
	 */
	public void onSessionExpired();
}
