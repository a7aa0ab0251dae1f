/*
 * Thread that fetches a URL with a GET, writes the body to a file path, then reports through a
 * callback. The Handler is created in the constructor, so the callback runs on the constructing
 * thread, which needs a Looper; start() then runs the download in the background. Only a 200
 * response counts as success; other statuses and I/O errors post a failure.
 */
package com.velletix.weike.common.download;

import android.os.Handler;

import com.velletix.weike.common.request.HttpHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;

public class FileDownloader extends Thread {
	private String url;
	private String filePath;
	DownloadCallback callback;

	/**
	 * 缓冲区大小
	 */
	public static final int BUFFER_SIZE = 1024 * 100 * 8;

	private Handler handler;

	/**
	 * 构造函数
	 *
	 * @param url
	 *            下载的URL。
	 * @param filePath
	 *            文件保存路径
	 */
	public FileDownloader(String url, String filePath, DownloadCallback callback) {
		this.url = url;
		this.filePath = filePath;
		this.callback = callback;
		handler = new Handler();
	}

	private void notifyFailure() {
		handler.post(new DownloadFailureNotifier(this));
	}

	private void notifySuccess(String filePath) {
		handler.post(new DownloadSuccessNotifier(this, filePath));
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		InputStream inStream = null;
		FileOutputStream outStream = null;
		try {
			conn = HttpHelper.openGet(url);
			conn.connect();
			// 如果访问成功
			if (conn.getResponseCode() == 200) {
				inStream = conn.getInputStream();
				outStream = new FileOutputStream(filePath);
				// Reads in 819,200-byte chunks (1024 * 100 * 8) until read returns -1 at the end
				// of the stream.
				byte[] buf = new byte[BUFFER_SIZE];
				int totalRead = 0;
				int len;
				// 下载文件总长度
				int fileLength = conn.getContentLength();
				float progress = 0;
				while ((len = inStream.read(buf)) != -1) {
					outStream.write(buf, 0, len);
					totalRead += len;// 下载总大小
					progress = (float) totalRead / fileLength;
				}
				if (outStream != null) {
					outStream.flush();
				}
				notifySuccess(filePath);
			} else {
				notifyFailure();
			}
		} catch (MalformedURLException e) {
			notifyFailure();
		} catch (IOException e) {
			notifyFailure();
		} finally {
			// Nested finally blocks make the input stream close and the disconnect run even if
			// closing the output fails.
			try {
				if (outStream != null) {
					outStream.close();
				}
			} catch (IOException e) {

			} finally {
				try {
					if (inStream != null) {
						inStream.close();
					}
				} catch (IOException e) {

				}
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}

}
