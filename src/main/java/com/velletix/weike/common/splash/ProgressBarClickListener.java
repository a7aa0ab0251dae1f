/*
 * Click handler attached to the progress bar by DownloadProgressObserver; a tap removes the
 * download that the observer tracks.
 */
package com.velletix.weike.common.splash;

import android.app.DownloadManager;
import android.view.View;

class ProgressBarClickListener implements View.OnClickListener {
    final DownloadProgressObserver observer;
    private final DownloadManager downloadManager;

    ProgressBarClickListener(DownloadProgressObserver downloadProgressObserver, DownloadManager downloadManager) {
        observer = downloadProgressObserver;
        this.downloadManager = downloadManager;
    }

    @Override
    public void onClick(View v) {
        // The id is read from the observer at click time rather than copied at construction.
        downloadManager.remove(observer.downloadId);
    }
}
