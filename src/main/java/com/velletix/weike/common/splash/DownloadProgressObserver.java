/*
 * Watches the download provider and mirrors one download's progress into the activity's progress
 * dialog. Each onChange queries DownloadManager by the stored id and sets the bar to the
 * percentage done. On failure it removes the download, stops observing, closes the dialog and
 * hands control back to SplashActivity.goToNextDelayed. It reads and closes
 * SplashActivity.updateDialog, so that dialog must exist before changes are delivered.
 */
package com.velletix.weike.common.splash;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.widget.ProgressBar;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weikepro.R;

import java.io.File;

class DownloadProgressObserver extends ContentObserver {
    final SplashActivity activity;
    /**
     * Id returned by enqueue; ProgressBarClickListener also reads it to remove the same download.
     */
    long downloadId;
    private Context context;

    public DownloadProgressObserver(SplashActivity activity, Handler handler, Context cxt, long downloadid) {
        super(handler);
        this.activity = activity;
        this.downloadId = downloadid;
        this.context = cxt;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final ProgressBar progressBar = (ProgressBar) activity.updateDialog.findViewById(R.id.progressbar);

        // A fresh listener is attached on every change, so tapping the bar removes the download.
        progressBar.setOnClickListener(new ProgressBarClickListener(this, downloadManager));

        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Integer percentage: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000
                // = 25. Before the size is known, total is 0 or negative, which yields 0 instead
                // of dividing by zero.
                int process = total <= 0 ? 0 : (int) (cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100
                        / total);
                progressBar.setProgress(process);

                //如果下载失败,删除垃圾文件
                File apkFile = WeiKeApplication.instance.getExternalFilesDir(WeiKeApplication.rootDir);
                if (cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_STATUS)) ==
                        DownloadManager.STATUS_FAILED) {
                    if (apkFile != null && apkFile.exists()) {
                        downloadManager.remove(downloadId);
                    }
                    // Unregistering stops further callbacks for a download that has ended in
                    // failure.
                    context.getContentResolver().unregisterContentObserver(this);
                    activity.updateDialog.cancel();
                    activity.goToNextDelayed();
                    break;
                }

                //下载完成
                if (process == 100) {
                    if (activity.updateDialog.isShowing())
                        activity.updateDialog.cancel();
                }
            }
            cursor.close();
        } else {
            activity.updateDialog.cancel();
        }
    }
}
