/*
 * Lets the user place a draggable QR-code image over a cropped background picture and save the two
 * merged as one poster. onCreate reads the magicbox code and note from the intent, requests the
 * QR-code data and opens a PictureSelectDialog. The crop result arrives in onActivityResult, which
 * sets backgroundBitmap and shows both bitmaps. Touches on the activity are forwarded to the code
 * view so it can be dragged. The create-poster button merges backgroundBitmap and codeBitmap at
 * the view's on-screen offset and writes the result to the gallery.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ImageUtils;
import com.velletix.weike.common.util.PictureUtils;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.PictureSelectDialog;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.weikepro.box.model.QrCodeData;
import com.velletix.weike.weikepro.box.view.MoveImageView;
import com.velletix.weikepro.R;

import java.io.IOException;

public class BoxCropPictureActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backgroundView;
    private MoveImageView codeView;
    private Button reuploadButton;
    private Button createPosterButton;

    private String magicboxCode;
    private String note;

    /**
     * Shared by onActivityResult, which displays it, and savePoster, which will not compose a
     * poster while it or backgroundBitmap is null.
     */
    Bitmap codeBitmap;
    Bitmap backgroundBitmap;

    /**
     * Draws the background at full size onto a new ARGB_8888 bitmap. It then scales the QR code by
     * the background width divided by the screen width, and draws it at the code view's offset
     * from the background view, multiplied by the same factor. The screen width is treated as the
     * displayed width of the background. For example, a 1080-pixel-wide background on a 720-pixel
     * screen gives 1.5, so a 200-pixel code becomes 300 pixels and a view offset of (100, 50)
     * lands at (150, 75).
     */
    final Bitmap composePoster(Bitmap backgroundImage, Bitmap qrCode) {
        // 获取二维码所在的位置坐标
        backgroundView.getLocationInWindow(location);
        float left = (codeView.getLeft() - backgroundView.getLeft());
        float top = (codeView.getTop() - backgroundView.getTop());

        Bitmap result = Bitmap.createBitmap(backgroundImage.getWidth(),
                backgroundImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix();
        // The background is drawn while the matrix is still the identity; the scale is added only
        // afterwards, so it applies to the QR code alone.
        canvas.drawBitmap(backgroundImage, matrix, null);
        int[] screenSize = AppManager.getScreenSize();
        // 获取ImageView和二维码的坐标转换系数
        float scale = backgroundImage.getWidth() / (float) screenSize[0];
        // 设置二维码坐标变换的参数
        matrix.postScale(backgroundImage.getWidth() / (float) screenSize[0],
                backgroundImage.getWidth() / (float) screenSize[0]);
        // 按比例缩放二维码
        qrCode = Bitmap.createBitmap(qrCode, 0, 0, qrCode.getWidth(), qrCode.getHeight(),
                matrix, true);
        // Both the position and the scaled size are in background-bitmap pixels, so the code lands
        // where it appeared over the on-screen view.
        canvas.drawBitmap(qrCode, left * scale, top * scale, null);

        return result;
    }

    private void initViews() {
        setLeftText("返回");
        setTitle("图片裁剪");
        setRightImage(R.drawable.icon_share);
        setRightImageClickListener(new CropClickListener(this));

        codeView = (MoveImageView) findViewById(R.id.image_code);
        backgroundView = (ImageView) findViewById(R.id.image_bg);

        reuploadButton = (Button) findViewById(R.id.bt_reupload);
        reuploadButton.setOnClickListener(this);

        createPosterButton = (Button) findViewById(R.id.bt_create_poster);
        createPosterButton.setOnClickListener(this);
    }

    private void loadData() {
        showLoadingDialog();
        requestQrCode();
    }

    /**
     * Opens a PictureSelectDialog in mode 1 with no extra argument; it runs once at startup and
     * again each time the reupload button is pressed.
     */
    private void showLoadingDialog() {
        new PictureSelectDialog(this, null, 1).show();
    }

    /**
     * Sends the magicbox code and note to the poster QR-code endpoint; the reply is parsed as
     * QrCodeData and passed to BoxCropPictureCallback.
     */
    private void requestQrCode() {
        showLoading();
        au params = new au();
        params.a("magicbox_code", magicboxCode);
        params.a("note", note);
        HttpHelper.requestWithModel(this, 2,
                "http://m.service.example/magicbox/manager/poster/data-qrcode",
                params, new BoxCropPictureCallback(this), QrCodeData.class);
    }

    /**
     * Opens a ShareDialog in mode 3 whose choices are handled by BoxCropShareListener.
     */
    final void showImageChooser() {
        new ShareDialog(this, new BoxCropShareListener(this), 3).show();
    }

    public void savePoster() {
        if (backgroundBitmap != null && codeBitmap != null) {
            try {
                // The file name is built from the current time in milliseconds, so repeated saves
                // do not reuse a name.
                ImageUtils.saveToGallery(composePoster(backgroundBitmap, codeBitmap),
                        "海报" + System.currentTimeMillis() + ".jpg");
            } catch (IOException e) {
                // A write failure is logged and reported to the user.
                e.printStackTrace();
                ToastUtil.show("保存失败");
            }
        } else {
            // Reached while either bitmap is still missing, for example before any background has
            // been cropped.
            ToastUtil.show("请先裁剪一张背景图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are handed to PictureUtils.cropResult together with the
        // fixed sizes. Whatever bitmap it returns replaces the background, and then both image
        // views are refreshed.
        backgroundBitmap = PictureUtils.cropResult(this, requestCode, resultCode, data, 640, 1138,
                14, 25);
        backgroundView.setImageBitmap(backgroundBitmap);
        codeView.setImageBitmap(codeBitmap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_reupload:
                showLoadingDialog();
                break;
            case R.id.bt_create_poster:
                savePoster();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bro_crop_picture);
        magicboxCode = getIntent().getStringExtra("magicbox_code");
        note = getIntent().getStringExtra("note");
        initViews();
        loadData();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false reports the event as not consumed by the activity, after the code view
        // has used it to move.
        codeView.handleMove(event);
        return false;
    }

    int[] location = new int[2];

}
