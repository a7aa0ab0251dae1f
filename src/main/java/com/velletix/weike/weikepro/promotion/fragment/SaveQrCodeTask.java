/*
 * Saves the QR code image linked from QRCodeFragment into a folder on the external storage root,
 * for that fragment's save button. doInBackground creates the folder if needed, copies the URL
 * stream into a file named after the URL's last path segment, and leaves the outcome in message
 * for onPostExecute.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.os.AsyncTask;
import android.os.Environment;

import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads qrCodeUrl on a background thread, reading it from the fragment when the task runs.
 * Every path, success or either failure, hides the loading indicator (while the fragment is
 * still attached) and shows a toast.
 */
class SaveQrCodeTask extends AsyncTask<Void, Void, Void> {
    
    final QRCodeFragment fragment;
    /**
     * Written on each path through doInBackground and read by onPostExecute on the main thread.
     */
    private String message;
    
    SaveQrCodeTask(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // 创建保存图片的文件夹
            String dirPath = Environment.getExternalStorageDirectory().getPath() + "/" + "Weike";
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            InputStream in = new URL(fragment.qrCodeUrl).openStream();
            if (in != null) {
                FileOutputStream fos = null;
                try {
                    // A link ending in /abc.png is saved as abc.png in that folder. A second save
                    // of the same link overwrites the file, since FileOutputStream truncates it.
                    File targetFile = new File(dirPath + "/" + fragment.qrCodeUrl.substring(fragment.qrCodeUrl.lastIndexOf("/") + 1));
                    if (!targetFile.exists()) {
                        targetFile.createNewFile();
                    }
                    fos = new FileOutputStream(targetFile);
                    byte[] bytes = new byte[1024];
                    int size = 0;
                    // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                    // stream.
                    while ((size = in.read(bytes)) != -1) {
                        fos.write(bytes, 0, size);
                    }
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        in.close();
                    }
                }
                // Set only after the copy finishes without an exception.
                message = "保存成功";

            } else {
                message = "保存失败";
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            message = "保存失败";
        } catch (IOException e) {
            e.printStackTrace();
            message = "保存失败";
        }
        return null;
    }

    /**
     * The loading view and the toast are UI work, so they wait for the main thread.
     */
    @Override
    protected void onPostExecute(Void result) {
        SpreadTreasureActivity activity = (SpreadTreasureActivity) fragment.getActivity();
        if (activity != null) {
            activity.hideLoading();
        }
        ToastUtil.show(message);
    }
}
