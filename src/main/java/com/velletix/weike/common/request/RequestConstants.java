/*
 * Method codes used by HttpRequest and the state codes AsyncRequest compares with the response's
 * state.code.
 */
package com.velletix.weike.common.request;

public class RequestConstants {
	/**
	 * GET请求
	 */
	public final static int METHOD_GET = 1;
	/**
	 * POST请求
	 */
	public final static int METHOD_POST = 2;
	
	public static int CODE_MIN = 10000;
	
	/**
	 * 请求正常返回码
	 */
	public static int CODE_OK = 10200;
	
	/**
	 * Session过期返回码
	 */
	public static int CODE_SESSION_EXPIRED = 10999;
}
