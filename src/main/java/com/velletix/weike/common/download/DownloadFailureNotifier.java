/*
 * Posted by FileDownloader so onFailure runs on the thread owning the downloader's Handler.
 */
package com.velletix.weike.common.download;

class DownloadFailureNotifier implements Runnable {
	final FileDownloader downloader;

	DownloadFailureNotifier(FileDownloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public void run() {
		downloader.callback.onFailure();
	}

}
