/*
 * Callback that receives a single String result and returns nothing.
 */
package com.velletix.weike.common.view;

/**
 * 回调一个字符串结果
 *
 */
public interface StringCallback {
	public void onResult(String result);
}
