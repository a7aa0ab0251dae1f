/*
 * Full-width dialog anchored to the bottom that offers two picture sources. Dialog.onCreate runs
 * initView, which inflates the layout, wires the three rows to onClick and sets the window to 154
 * dp high. Choosing the camera or gallery row hands the Activity to PictureUtils and then
 * dismisses; the cancel row only dismisses. The back key and outside touches are ignored, so
 * tapping one of those rows is the only way to close it.
 */
package com.velletix.weike.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.PictureUtils;
import com.velletix.weikepro.R;

/**
 * 选择图片来源
 *
 */
public class PictureSelectDialog extends Dialog implements
        View.OnClickListener {

    /**
     * Public codes for the two sources, 1 and 2.
     */
    public static final int TYPE_CAMERA = 0x01;
    public static final int TYPE_GALLERY = 0X02;
    private Activity activity;
    private int type;
    private OnPictureSourceListener listener;

    public PictureSelectDialog(Activity activity, OnPictureSourceListener listener, int type) {
        super(activity, R.style.cart_dialog);
        this.activity = activity;
        this.type = type;
        this.listener = listener;
    }

    public void initView() {
        // Inflated with a null root, so the layout root's own LayoutParams are dropped; the window
        // attributes set below decide the dialog's size.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_select_picture_common, null);
        setContentView(view);

        view.findViewById(R.id.ll_take_pic).setOnClickListener(this);
        view.findViewById(R.id.ll_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);


        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // AppManager.init() is called before dp2px here; 154 dp is converted to pixels for this
        // Activity.
        AppManager.init();
        layoutParams.height = AppManager.dp2px(activity, 154.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(OnPictureSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each choice dismisses only after its PictureUtils call; a view id matching none of the
        // three cases leaves the dialog open.
        switch (v.getId()) {
            case R.id.ll_take_pic:
                PictureUtils.takePicture(activity);
                dismiss();
                break;
            case R.id.ll_gallery:
                PictureUtils.openGallery(activity);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so back never closes the dialog; other keys get
        // Dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
