/*
 * Converts images to and from Base64 text: a Bitmap to JPEG-encoded Base64, a file's raw bytes to
 * a data URI string, and Base64 back to a Bitmap. The two bitmap helpers print any failure and
 * return null rather than throwing. The file helper passes its IOException to the caller.
 */
package com.velletix.weike.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Bitmap→base64
     *
     * @param bitmap
     * @return
     */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        String reslut = null;
        ByteArrayOutputStream baos = null;

        try {
            // A null bitmap skips encoding, so the method returns null.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 keeps the most detail the format allows, but it has no alpha
                // channel, so transparency is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps lines at 76 characters, so the returned string contains
                // line breaks.
                reslut = Base64.encodeToString(bitmapBytes, Base64.DEFAULT); // base64编码
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream a second time has no effect, so this repeat close
            // after the one in the try block is harmless.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return reslut;
    }

    /**
     * 文件→base64字符串
     *
     * @param path 文件路径
     * @return
     * @throws IOException
     */
    public static String encodeFileToBase64(String path) throws IOException {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // The type is the text after the last dot, matched case-insensitively. Example: photo.JPEG
        // gets the jpg prefix. A path with no dot yields the whole path and falls through to the
        // png prefix.
        String type = path.substring(path.lastIndexOf(".") + 1);
        if ("jpg".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type)) {
            return "data:image/jpg;base64," + Base64.encodeToString(buffer, Base64.DEFAULT);
        }
        return "data:image/png;base64," + Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * base64→Bitmap
     *
     * @param bitmap
     * @return
     */
    public static Bitmap decodeBase64ToBitmap(String bitmap) {
        Bitmap bmp = null;
        try {
            // Invalid Base64 throws and is caught here, giving null; decodeByteArray also returns
            // null for bytes that are not an image.
            byte[] bytes = Base64.decode(bitmap, Base64.DEFAULT);
            bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

}
