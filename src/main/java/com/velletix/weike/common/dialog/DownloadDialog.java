/*
 * Shows a non-cancelable progress dialog that queues an APK download with the system
 * DownloadManager as soon as it is created, then follows that download's progress. onCreate builds
 * the view before starting the download, so progressBar exists before DownloadObserver can write
 * to it. DownloadObserver reads the row for downloadId and updates progressBar. DismissListener
 * removes the download if progress is still below 100 when the dialog closes. dismiss unregisters
 * the observer before the window goes away.
 */
package com.velletix.weike.common.dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weikepro.R;

import java.io.File;

public class DownloadDialog extends Dialog {
    private Context context;
    private String url;
    /**
     * Package-private so DownloadObserver and DismissListener can read the progress and the
     * download handle directly.
     */
    ProgressBar progressBar;
    /**
     * Id returned by enqueue; it filters the observer's query and names the download that
     * DismissListener removes.
     */
    long downloadId;
    DownloadManager downloadManager;
    /**
     * Created with the dialog, so it is bound to the constructing thread's looper; the observer's
     * onChange callbacks are delivered through it.
     */
    Handler handler = new DownloadHandler(this);
    private DownloadObserver downloadObserver;

    public DownloadDialog(Context context, String url) {
        super(context, R.style.normal_dialog);
        this.context = context;
        this.url = url;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_progress, null);
        setContentView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        // 设置窗口大小
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = AppManager.dpToPx(context, 300.0F);
        lp.height = AppManager.dpToPx(context, 150.0F);
        window.setAttributes(lp);
        // 设置是否可以点击空白区域消失
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new DismissListener(this));
    }

    private void startDownload() {
        // Set only once onCreate runs; DismissListener reads it, so it relies on the download
        // having been started first.
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse("http://m.appserver.example/static/app/yunqudao/YunQuDao.apk");
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("云渠道");
        request.setDescription("正在下载...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationUri(Uri.fromFile(new File(WeiKeApplication.rootDir)));
        File file = new File(WeiKeApplication.apkDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        request.setDestinationUri(Uri.fromFile(new File(WeiKeApplication.apkDir, "YunQuDao.apk")));
        // The observer is built after enqueue because it needs the id that enqueue returns.
        downloadId = downloadManager.enqueue(request);
        downloadObserver = new DownloadObserver(this, handler, context, downloadId);
        // With notifyForDescendants true, any change to this app's download rows triggers
        // onChange; the observer then filters by downloadId itself.
        context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        startDownload();
    }

    @Override
    public void dismiss() {
        // The null check and the reset make repeated dismiss calls unregister only once; cancel()
        // also reaches this method.
        if (downloadObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadObserver);
            downloadObserver = null;
        }
        super.dismiss();
    }
}
