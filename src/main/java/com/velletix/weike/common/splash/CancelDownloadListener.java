/*
 * Handles the cancel button of the download-progress dialog by removing any enqueued download,
 * closing the dialog and resuming start-up.
 */
package com.velletix.weike.common.splash;

import android.view.View;

class CancelDownloadListener implements View.OnClickListener {
    final SplashActivity activity;

    CancelDownloadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // downloadId stays -1 until startDownload enqueues a request, so remove is skipped when
        // nothing was enqueued.
        if (null != activity.downloadManager && activity.downloadId != -1)
            activity.downloadManager.remove(activity.downloadId);
        activity.updateDialog.cancel();
        activity.goToNextDelayed();
    }
}
