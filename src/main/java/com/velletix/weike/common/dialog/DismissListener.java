/*
 * When the progress dialog closes, removes its download from DownloadManager unless progress has
 * reached 100.
 */
package com.velletix.weike.common.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final DownloadDialog dialog;

    DismissListener(DownloadDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Progress reaches 100 only once DownloadObserver has seen every byte arrive, so any lower
        // value counts as unfinished.
        if (this.dialog.progressBar.getProgress() < 100) {
            this.dialog.downloadManager.remove(this.dialog.downloadId);
        }
    }
}
