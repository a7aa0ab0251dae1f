/*
 * Opens the back camera while the screen is visible and scans each preview frame for a QR code.
 * onResume opens the camera and surfaceCreated supplies the display, and whichever of the two
 * comes second starts the preview, with hasSurface tracking the surface. onPreviewFrame decodes
 * the luminance plane of each frame. On the first hit it shuts the camera, beeps and returns the
 * text to the caller. onPause releases the camera, so a resume reopens it from scratch.
 */
package com.velletix.weike.common.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velletix.weike.common.util.Logger;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weikepro.R;

import java.io.IOException;

/**
 * 扫描二维码:识别出内容后响一声,以 RESULT_OK 返回,内容在 extra "codedContent" 中
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback,
        Camera.PreviewCallback, View.OnClickListener, MediaPlayer.OnCompletionListener {

    private SurfaceView previewView;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed, which lets onResume start the preview at
     * once when the surface already exists.
     */
    private boolean hasSurface;
    /**
     * One reader is reused for every frame, and the reset after each attempt clears its state
     * before the next frame.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture);
        previewView = (SurfaceView) findViewById(R.id.preview_view);
        previewView.getHolder().addCallback(this);
        findViewById(R.id.capture_imageview_back).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() returns the first back-facing camera, or null when the device has none,
        // and that case ends the activity with a toast.
        camera = Camera.open();
        if (camera == null) {
            ToastUtil.show("无法打开相机");
            finish();
            return;
        }
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        if (hasSurface) {
            startPreview(previewView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Logger.error("CaptureActivity: preview failed", e);
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * 每一帧预览(NV21,亮度在前 width*height 字节)尝试识别二维码
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // With a 1280x720 preview the source reads the first 1280*720 = 921600 bytes (the Y plane)
        // and ignores the chroma after them. setDisplayOrientation(90) does not rotate this
        // buffer.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width,
                size.height, 0, 0, size.width, size.height, false);
        String text;
        try {
            text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // 这一帧没有识别出二维码,等下一帧
            return;
        } finally {
            // Runs on success and failure alike, so a failed frame never leaves state in the
            // shared reader.
            reader.reset();
        }
        // Removes this activity as the frame callback and releases the camera before finishing.
        // The later onPause then finds camera null and does nothing.
        closeCamera();
        playBeep();
        Intent intent = new Intent();
        intent.putExtra("codedContent", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void playBeep() {
        // Created with the application context, so playback is not tied to this activity, which
        // finishes right after this call. onCompletion releases the player.
        MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.beep);
        if (player != null) {
            player.setOnCompletionListener(this);
            player.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered, so this leaves without setResult and the caller sees
        // RESULT_CANCELED.
        finish();
    }
}
