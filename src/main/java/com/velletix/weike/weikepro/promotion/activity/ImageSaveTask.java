/*
 * Downloads two images on a background thread into a Weike folder under external storage: first
 * the one at activity.posterUrl, then the one at activity.qrCodeUrl. doInBackground records the
 * outcome in message, and onPostExecute cancels loadingDialog2 and toasts that message. Both URLs
 * must already be set before the task runs, as QrPosterResponseHandler does. Each file is named
 * after the part of its URL after the last slash.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.os.AsyncTask;
import android.os.Environment;

import com.velletix.weike.common.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class ImageSaveTask extends AsyncTask<Void, Void, Void> {
    private final SpreadToolActivity activity;
    /**
     * Written in doInBackground and read in onPostExecute; every path that returns from
     * doInBackground assigns it.
     */
    private String message;

    ImageSaveTask(SpreadToolActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            String dir = Environment.getExternalStorageDirectory().getPath() + "/" + "Weike";
            //创建文件目录
            File fir = new File(dir);
            if (!fir.exists()) {
                fir.mkdirs();
            }
            //保存二维码
            URL poster = new URL(activity.posterUrl);
            InputStream imgIS = poster.openStream();
            if (imgIS != null) {
                // A URL ending in /pic.png gives dir/pic.png, and a URL with no slash gives index
                // -1 + 1 = 0 and uses the whole string. An existing file of that name is
                // overwritten because FileOutputStream truncates it.
                File file = new File(dir + "/" + activity.posterUrl.substring(activity.posterUrl.lastIndexOf("/") + 1));
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    byte[] bytes1 = new byte[1024];
                    int count;
                    while ((count = imgIS.read(bytes1)) != -1) {
                        outputStream.write(bytes1, 0, count);
                    }
                } finally {
                    // The nested finally closes the output stream even if closing the input
                    // throws.
                    try {
                        imgIS.close();
                    } finally {
                        outputStream.close();
                    }
                }
            } else {
                message = "保存失败";
            }
            //保存海报
            URL img = new URL(activity.qrCodeUrl);
            InputStream imgIS2 = img.openStream();
            if (imgIS2 != null) {
                File file = new File(dir + "/" + activity.qrCodeUrl.substring(activity.qrCodeUrl.lastIndexOf("/") + 1));
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    byte[] bytes1 = new byte[1024];
                    int count;
                    while ((count = imgIS2.read(bytes1)) != -1) {
                        outputStream.write(bytes1, 0, count);
                    }
                } finally {
                    try {
                        imgIS2.close();
                    } finally {
                        outputStream.close();
                    }
                }

                // Set only after the second copy completes, so it replaces any failure message
                // left by the first branch.
                message = "保存成功";
            } else {
                message = "保存失败";
            }

        } catch (MalformedURLException e) {
            // MalformedURLException is a subclass of IOException, so it must be caught first. An
            // exception during the first download skips the second.
            e.printStackTrace();
            message = "保存失败";
        } catch (IOException e) {
            e.printStackTrace();
            message = "保存失败";
        }
        return null;
    }

    /**
     * Closes the dialog and shows the last outcome on the main thread.
     */
    @Override
    protected void onPostExecute(Void result) {
        //关闭弹层
        activity.loadingDialog2.cancel();
        ToastUtil.show(message);
    }
}
