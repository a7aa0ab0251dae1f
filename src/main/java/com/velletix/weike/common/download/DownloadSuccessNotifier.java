/*
 * Posted by FileDownloader so onSuccess receives the saved file path on the thread owning the
 * downloader's Handler.
 */
package com.velletix.weike.common.download;

class DownloadSuccessNotifier implements Runnable {
	final FileDownloader downloader;

	private final String message;

	DownloadSuccessNotifier(FileDownloader downloader,String message) {
		this.downloader = downloader;
		this.message = message;
	}

	@Override
	public void run() {
		downloader.callback.onSuccess(message);
	}

}
