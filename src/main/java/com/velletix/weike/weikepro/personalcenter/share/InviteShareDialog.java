/*
 * Dialog anchored to the bottom of the screen that offers sharing by SMS or WeChat. onCreate
 * builds the views through initViews. Each share button reports TYPE_SMS or TYPE_WECHAT to the
 * ShareChoiceListener given at construction and then dismisses the dialog, and the cancel button
 * only dismisses it. The back key and touches outside do not close it, so tapping a button is the
 * only way out.
 */
package com.velletix.weike.weikepro.personalcenter.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weikepro.R;

public class InviteShareDialog extends Dialog implements View.OnClickListener {

    private TextView smsButton;
    private TextView wxButton;
    private TextView cancelButton;
    private Context context;

    /**
     * Values passed to ShareChoiceListener.onShareChosen, so listeners compare the received int
     * against these constants.
     */
    public static final int TYPE_SMS = 1;
    public static final int TYPE_WECHAT = 2;
    private ShareChoiceListener listener;

    public InviteShareDialog(Context context, ShareChoiceListener listener1) {
        super(context, R.style.cart_dialog);
        this.context = context;
        listener = listener1;
    }

    public void initViews() {
        // Inflated without a parent because setContentView places the view inside the dialog
        // window.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invite_friend, null);
        setContentView(view);
        smsButton = (TextView) view.findViewById(R.id.bt_share_msm);
        wxButton = (TextView) view.findViewById(R.id.bt_share_wx);
        cancelButton = (TextView) view.findViewById(R.id.bt_cancle);
        cancelButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        wxButton.setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width with a height fixed at 155dp converted to pixels, so the layout must
        // fit inside that height.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        AppManager.init();
        params.height = AppManager.dp2px(context, 155.0F);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view falls through to the dismiss after the switch.
        switch (v.getId()) {
            case R.id.bt_share_msm:
                listener.onShareChosen(TYPE_SMS);
                this.dismiss();
                break;
            case R.id.bt_share_wx:
                listener.onShareChosen(TYPE_WECHAT);
                this.dismiss();
                break;
            case R.id.bt_cancle:
                this.dismiss();
                break;
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would cancel the
        // dialog never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
