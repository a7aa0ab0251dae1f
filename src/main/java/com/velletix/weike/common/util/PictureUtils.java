/*
 * Captures or picks an image and sends it through the system crop activity. takePicture and
 * openGallery start the first step; the caller forwards onActivityResult to cropResult, which
 * starts the crop for camera or gallery results and decodes the cropped file for crop results.
 * Photos and crops go to fixed temp file names under WeiKeApplication.imageDir, so each run
 * overwrites the previous one.
 */
package com.velletix.weike.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.velletix.weike.common.base.WeiKeApplication;

import java.io.File;

/**
 * 拍照或从相册选图,再裁剪。调用者在 onActivityResult 中调用 cropResult:
 * 拍照/相册的结果会启动裁剪并返回null,裁剪的结果解码为图片返回;取消或失败返回null。
 */
public class PictureUtils {
    /**
     * Request codes that cropResult switches on; any other request code falls to the default
     * branch and returns null.
     */
    public static final int REQUEST_CAMERA = 0x31;
    public static final int REQUEST_GALLERY = 0x32;
    public static final int REQUEST_CROP = 0x33;

    private static final String CAMERA_FILE = "camera_temp.jpg";
    private static final String CROP_FILE = "crop_temp.jpg";

    /**
     * 拍照,照片存到临时文件
     */
    public static void takePicture(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full photo to this file; cropResult later reopens the same path,
        // so the two must stay in step.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile(CAMERA_FILE)));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 从相册选图
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public static Bitmap cropResult(Activity activity, int requestCode, int resultCode, Intent data,
                                    int outputX, int outputY, int aspectX, int aspectY) {
        // A cancelled or failed result starts no crop and decodes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                startCrop(activity, Uri.fromFile(tempFile(CAMERA_FILE)), outputX, outputY, aspectX, aspectY);
                break;
            case REQUEST_GALLERY:
                // A gallery result without a URI starts no crop.
                if (data != null && data.getData() != null) {
                    startCrop(activity, data.getData(), outputX, outputY, aspectX, aspectY);
                }
                break;
            case REQUEST_CROP:
                // decodeFile returns null if the crop file is missing or cannot be decoded.
                return BitmapFactory.decodeFile(tempFile(CROP_FILE).getPath());
            default:
                break;
        }
        return null;
    }

    /**
     * 裁剪结果写入临时文件(图片较大,不经Intent返回)
     */
    private static void startCrop(Activity activity, Uri uri, int outputX, int outputY,
                                  int aspectX, int aspectY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false the crop activity writes to EXTRA_OUTPUT instead of putting the
        // bitmap in the result Intent, and the REQUEST_CROP branch reads that file.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile(CROP_FILE)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private static File tempFile(String name) {
        File dir = new File(WeiKeApplication.imageDir);
        // Creates the image directory on first use so the camera and the crop have somewhere to
        // write.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
