/*
 * Lists the crash directory on each start command, sends each regular file in its own request and
 * counts the outstanding requests in pending. Every reply, success or failure, goes through
 * uploadDone, which stops the service once the count falls to zero.
 */
package com.velletix.weike.weikepro.promotion.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ApiUrls;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ResultCallback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 上传崩溃日志：把CrashHandler写在crash目录下的文件逐个发给服务器，发送成功的文件删除，全部发完后停止
 */
public class ErrorService extends Service {

    /**
     * Raised once for each file sent and lowered once for each reply.
     */
    private int pending;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        File[] files = new File(WeiKeApplication.crashDir).listFiles();
        pending = 0;
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    pending++;
                    upload(file);
                }
            }
        }
        // With no crash directory or no regular files, no reply will ever arrive to stop the
        // service, so it stops here instead.
        if (pending == 0) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void upload(File file) {
        au params = new au();
        params.a("log", readFile(file));
        HttpHelper.request(this, 2, ApiUrls.infoAppLogUrl, params, new UploadCallback(file));
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and decodes it with the platform
     * default charset. After an IOException, the bytes read so far are returned.
     */
    private static String readFile(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            FileInputStream in = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toString();
    }

    final void uploadDone() {
        pending--;
        if (pending <= 0) {
            stopSelf();
        }
    }

    private class UploadCallback implements ResultCallback {
        private final File file;

        UploadCallback(File file) {
            this.file = file;
        }

        @Override
        public void onFailure(int code, String msg) {
            // 发送失败的文件留到下次
            uploadDone();
        }

        @Override
        public void onSuccess(Object result) {
            try {
                // The reply is parsed as JSON text. The file is deleted only when the reply's
                // state object has code 10200, and a parse error is caught so that uploadDone
                // still runs.
                JSONObject state = new JSONObject((String) result).optJSONObject("state");
                if (state != null && state.optInt("code") == 10200) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadDone();
        }
    }
}
