package com.velletix.weike.common.download;

/**
 * 该接口用于下载结果回调
 *
 */
public interface DownloadCallback {
	/**
	 * 成功回调
	 * @param filePath 下载路径
	 */
	public void onSuccess(String filePath);
	/**
	 * 失败回调
	 */
	public void onFailure();
}
