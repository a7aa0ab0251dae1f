/*
 * Runs the splash screen's start-up sequence. On creation it asks the server whether a newer
 * version exists. The reply leads to an optional-update dialog, a forced download with a progress
 * dialog, or goToNextDelayed, which after a delay tries a token login or opens the welcome page.
 * The package-private fields updateDialog, downloadManager and downloadId are shared with the
 * listener, observer and callback classes in this package, which read them and call back into
 * these methods.
 */
package com.velletix.weike.common.splash;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.weikepro.login.activity.WelActivity;
import com.velletix.weike.weikepro.login.model.CommonData;
import com.velletix.weikepro.R;

import java.io.File;

/**
 * 引导更新页
 */
public class SplashActivity extends Activity {
    Dialog updateDialog;
    DownloadManager downloadManager;
    /**
     * -1 means no download has been enqueued yet; CancelDownloadListener checks for this value
     * before removing.
     */
    long downloadId = -1;
    /**
     * Kept so onDestroy can unregister it.
     */
    private DownloadProgressObserver downloadObserver;


    //保存是否是首次使用的Key
    private String firstUseFlag = "first_use";

    //虚拟handler
    Handler handler = new SplashHandler(this);

    /**
     * 500毫秒后进入下一流程:
     * 如果没有保存的token,进入欢迎页;否则先尝试自动登录,免去登录个过程;
     */
    final void goToNextDelayed() {
        // The new Handler binds to the calling thread's looper, so callers must be on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new NextStepTask(this), 500);
    }

    /**
     * 获取是否有新版本,如果有更新,更新apk
     */
    private void checkUpdate() {
        // 获取版本信息
        au params = new au();
        params.a("appname", "yunqudao");
        params.a("apptype", "android");
        // The installed versionCode is sent, or 1 if it cannot be read.
        params.a("appversion", getVersionCode());

        // Action 1 tags this request; UpdateCheckCallback is given the result handling.
        HttpHelper.request(this, 1, "http://m.app.example/update-app", params, new UpdateCheckCallback(this));
    }

    /**
     * 显示用户选择是否更新app的Dialog
     */
    final void showUpdateDialog() {
        final Dialog dialog = new Dialog(this, R.style.cart_dialog);
        dialog.setContentView(R.layout.layout_update);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.sure_update).setOnClickListener(new UpdateConfirmListener(this, dialog));
        dialog.findViewById(R.id.cancel_update).setOnClickListener(new UpdateLaterListener(this, dialog));
        dialog.show();
    }

    /**
     * 下载apk时,显示Dialog,通过ContentObserver监控下载progress
     */
    final void startDownload() {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse("http://m.app.example/static/app/yunqudao/YunQuDao.apk");
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("云渠道");
        request.setDescription("正在下载...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationUri(Uri.fromFile(new File(WeiKeApplication.rootDir)));
        // This call replaces the destination set on the line above, so the file is placed under
        // rootDir in the app's external files directory.
        request.setDestinationInExternalFilesDir(this, WeiKeApplication.rootDir, "YunQuDao.apk");
        // The returned id is shared by the observer, the cancel button and the progress bar.
        downloadId = downloadManager.enqueue(request);

        downloadObserver = new DownloadProgressObserver(this, handler, this, downloadId);
        // Descendants of the downloads URI are observed, so changes to any download trigger
        // onChange; the observer itself filters to downloadId.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);

        //构建下载进度Dialog
        updateDialog = new Dialog(this, R.style.cart_dialog);
        updateDialog.setContentView(R.layout.dialog_progress_update);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setOnKeyListener(null);
        updateDialog.show();

        updateDialog.findViewById(R.id.cancel_update).setOnClickListener(new CancelDownloadListener(this));
    }

    /**
     * 检查token是否过期,过期则继续登陆页,否则直接跳转
     */
    final void checkToken() {
        //取出保存的token再次尝试登录,重新获取用户信息
        String token = PrefsManager.getInstance(this).getString("token", "");
        au params = new au();
        params.a("token", token);
        // Action 2, with CommonData.class passed alongside; LoginCallback either opens
        // MainActivity or falls back to WelActivity.
        HttpHelper.request(this, 2, "http://m.app.example/reseller/user/token", params, new LoginCallback(this), CommonData.class);
    }

    /**
     * 跳转到欢迎页
     */
    final void goToWelcome() {
        startActivity(new Intent(this, WelActivity.class));
        finish();
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public int getVersionCode() {
        // Defaults to 1 when the package lookup fails.
        int versionCode = 1;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getAppPackageName(Context context) {
        String pkgName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            pkgName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent installIntent) {
        super.onActivityResult(requestCode, resultCode, installIntent);
        Log.i("splash", " action = " + installIntent.getAction());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the update check starts here; later steps are triggered from its callback.
        setContentView(R.layout.activity_splash_main);
        //检查是否有新版本
        checkUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed before the observer unregisters itself after a failed
        // download.
        if (downloadObserver != null)
            getContentResolver().unregisterContentObserver(downloadObserver);
    }

}
