/*
 * Asks the user whether to update and, on confirm, hands off to a DownloadDialog. Each of the two
 * buttons calls its listener, if one was given, and then dismisses this dialog. Confirm also
 * creates and shows the download dialog before dismissing. The back key is swallowed and outside
 * touches are ignored, so only the buttons close it.
 */
package com.velletix.weike.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weikepro.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private Context context;

    /**
     * Either listener may be null; onClick checks each one before calling it.
     */
    private ConfirmListener confirmListener;

    private CancelListener cancelListener;

    /**
     * 构造函数
     *
     * @param context
     */
    public UpdateDialog(Context context, ConfirmListener confirmListener, CancelListener cancelListener) {
        super(context, R.style.normal_dialog);
        this.context = context;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 加载对话框布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(view);

        // Both buttons route to onClick below, which tells them apart by view id.
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_commit).setOnClickListener(this);

        // 设置窗口大小
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = AppManager.dpToPx(context, 300.0F);
        lp.height = AppManager.dpToPx(context, 196.0F);
        window.setAttributes(lp);
        // 设置是否可以点击空白区域消失
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so it cannot close the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // The new dialog starts its download as soon as show() first creates it, because
                // DownloadDialog.onCreate enqueues the request.
                DownloadDialog downloadDialog = new DownloadDialog(context, "");
                downloadDialog.show();
                dismiss();
                break;

            case R.id.tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
                break;

            default:
                break;
        }
    }


}
