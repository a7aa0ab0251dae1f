/*
 * Reacts to changes in the downloads provider by querying the row for one download id and turning
 * its byte counts into a percentage on the dialog's progress bar. When the percentage reaches 100
 * it cancels the dialog. Cancelling runs DownloadDialog.dismiss, which unregisters this observer.
 */
package com.velletix.weike.common.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

class DownloadObserver extends ContentObserver {
    final DownloadDialog downloadDialog;
    private long downloadId;
    private Context context;
    public DownloadObserver(DownloadDialog downloadDialog, Handler handler, Context context, long downloadId) {
        super(handler);
        this.downloadDialog = downloadDialog;
        this.downloadId = downloadId;
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // Only this download's row is read, so a change to another download re-queries but finds
        // nothing, and then it updates nothing.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                //下载失败原因
                int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                switch (reason) {
                    default:
                        long bytes_downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        long bytes_total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // Total size stays at zero or below until it is known, and the guard shows
                        // 0 then instead of dividing by zero. Example: 2,621,440 of 5,242,880
                        // bytes gives 262,144,000 / 5,242,880 = 50.
                        int process = bytes_total <= 0 ? 0 : (int) (bytes_downloaded * 100 / bytes_total);
                        downloadDialog.progressBar.setProgress(process);

                        if (process == 100) {
                            // The isShowing check keeps a later notification from cancelling a
                            // dialog that is already closed.
                            if (downloadDialog.isShowing()) {
                                downloadDialog.cancel();
                            }
                        }
                }
            }
            cursor.close();
        } else {
            // A null cursor closes the dialog; if progress is still under 100, DismissListener
            // then removes the download.
            downloadDialog.cancel();
        }
    }
}
