/*
 * Handler tied to the creating thread's looper, holding a reference to its dialog.
 */
package com.velletix.weike.common.dialog;

import android.os.Handler;

class DownloadHandler extends Handler {
    final DownloadDialog dialog;

    DownloadHandler(DownloadDialog dialog) {
        this.dialog = dialog;
    }
}
