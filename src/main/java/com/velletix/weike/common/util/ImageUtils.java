/*
 * Prepares bitmaps for storage and transfer. It decodes a file down to a requested size and
 * re-encodes a bitmap as JPEG at falling quality until it is about 30 KB. It also saves a bitmap
 * into the app's image directory and announces it to the media scanner, and turns a bitmap into
 * PNG bytes. The two compress methods share one loop and differ only in whether the target is a
 * File or a path string.
 */
package com.velletix.weike.common.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;

import com.velletix.weike.common.base.WeiKeApplication;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {


    /**
     * 按照指定宽、高等比缩放压缩图片
     *
     * @param imgPath   图路径
     * @param reqWidth  要求宽
     * @param reqHeight 要求高
     * @return 压缩后的图片
     */
    public static Bitmap decodeSampledBitmap(String imgPath, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so
        // decodeFile returns null here and the sampling branch below runs.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        if (null == bitmap) {
            // 缩放压缩图片
            int scaleHeight = options.outHeight / reqHeight;
            int scaleWidth = options.outWidth / reqWidth;
            // 保存较小的比例
            int scale = scaleHeight >= scaleWidth ? scaleWidth : scaleHeight;
            // The ratio is 0 when a side is smaller than requested; 1 then decodes at full size.
            if (scale <= 0) {
                scale = 1;
            }
            options.inSampleSize = scale;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(imgPath, options);
            // OPTIONS_RECYCLE_INPUT recycles the decoded bitmap after cropping, so only the
            // returned thumbnail is usable.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, reqWidth, reqHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 压缩图片至30kb以下并保存到文件
     *
     * @param bitmap     bitmap
     * @param targetFile 目标文件
     */
    public static String compressToFile(Bitmap bitmap, File targetFile) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, bytes);
        // 循环判断如果压缩后图片是否大于30kb,大于继续压缩
        while (bytes.toByteArray().length / 1024 > 30 && options > 0) {
            // 重置baos即清空baos
            bytes.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bytes);
            // The loop recompresses until the output is at most 30 KB by integer division, under
            // 31,744 bytes, or until quality 10 has been tried. A bitmap still larger at quality
            // 10 is written as it is.
            options -= 10;
        }
        // 把将要生成的小文件存储到指定的小路径
        FileOutputStream fos = new FileOutputStream(targetFile);
        fos.write(bytes.toByteArray());
        fos.flush();
        fos.close();
        return targetFile.getPath();
    }

    /**
     * 保存到某个路径
     *
     * @param bitmap   map
     * @param filePath filepath
     * @return 保存后的path
     * @throws IOException io
     */
    public static String compressToPath(Bitmap bitmap, String filePath) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, bytes);
        // 循环判断如果压缩后图片是否大于30kb,大于继续压缩
        while (bytes.toByteArray().length / 1024 > 30 && options > 0) {
            // 重置baos即清空baos
            bytes.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bytes);
            // Same stopping rule as compressToFile: at most 30 KB by integer division, with
            // quality no lower than 10.
            options -= 10;
        }
        // 把将要生成的小文件存储到指定的小路径
        FileOutputStream fos = new FileOutputStream(filePath);
        fos.write(bytes.toByteArray());
        fos.flush();
        fos.close();
        return filePath;
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap   bitmap
     * @param filename 文件名
     * @throws IOException 抛异常
     */
    public static void saveToGallery(Bitmap bitmap, String filename) throws IOException {
        // 首先保存图片
        File appDir = new File(WeiKeApplication.imageDir);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        File file = new File(WeiKeApplication.imageDir, filename);
        // An existing file with the same name is not an error: the stream below truncates and
        // overwrites it.
        if (!file.exists()) {
            file.createNewFile();
        }
        BufferedOutputStream bos;
        bos = new BufferedOutputStream(new FileOutputStream(file));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        bos.flush();
        bos.close();

        ToastUtil.show("图片成功保存到" + file.getPath());

        // 把文件插入到系统图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        WeiKeApplication.instance.sendBroadcast(intent);
    }

    /**
     * 获取bitmap字节数据
     *
     * @param
     * @return
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean isRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling is allowed once compress has finished, because the bytes are already in baos.
        // When isRecycle is true, the caller must not use the bitmap afterwards.
        if (isRecycle) bitmap.recycle();
        byte[] bytesArray = baos.toByteArray();

        try {
            // Closing a ByteArrayOutputStream does nothing; the catch only satisfies the declared
            // IOException.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytesArray;
    }


}
