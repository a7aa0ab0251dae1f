/*
 * Dialog anchored to the bottom that lets the user pick a share action. The shareMode passed to
 * the constructor decides in initView whether the ll_weixin_quan and ll_save rows show; this code
 * never hides the ll_weixin_friend row. Tapping a row reports one ACTION_* code to the
 * OnShareListener and then dismisses, while tv_cancel dismisses without reporting anything. Back
 * presses and outside touches cannot close it.
 */
package com.velletix.weike.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weikepro.R;

/**
 * 选择分享方式
 *
 */
public class ShareDialog extends Dialog implements
        View.OnClickListener {

    /**
     * Display modes: 1 shows ll_weixin_friend only, 2 adds ll_weixin_quan, 3 also adds ll_save;
     * any other value keeps the visibility set in the layout.
     */
    public static final int SHARE_NONE = 1;
    public static final int SHARE_FRIEND_ONLY = 2;
    public static final int SHARE_ALL = 3;

    /**
     * Action codes handed to the listener; values 4 to 6 do not overlap the mode values 1 to 3.
     */
    public static final int ACTION_WEIXIN_FRIEND = 4;
    public static final int ACTION_WEIXIN_QUAN = 5;
    public static final int ACTION_SAVE = 6;

    private Context context;
    private int shareMode;
    private OnShareListener listener;

    public ShareDialog(Context context, OnShareListener listener, int share) {
        super(context, R.style.cart_dialog);
        this.context = context;
        this.shareMode = share;
        this.listener = listener;
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_share_common, null);
        setContentView(view);

        view.findViewById(R.id.ll_save).setOnClickListener(this);
        view.findViewById(R.id.ll_weixin_friend).setOnClickListener(this);
        view.findViewById(R.id.ll_weixin_quan).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        if (shareMode == SHARE_NONE) {
            view.findViewById(R.id.ll_weixin_quan).setVisibility(View.GONE);
            view.findViewById(R.id.ll_save).setVisibility(View.GONE);
        } else if (shareMode == SHARE_FRIEND_ONLY) {
            view.findViewById(R.id.ll_weixin_quan).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_save).setVisibility(View.GONE);
        } else if (shareMode == SHARE_ALL) {
            view.findViewById(R.id.ll_weixin_quan).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_save).setVisibility(View.VISIBLE);
        }

        // Full width, 154 dp tall and pinned to the bottom of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = AppManager.dp2px(context, 154.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), while the dialog is still showing; tv_cancel matches
        // no case and only reaches dismiss().
        switch (v.getId()) {
            case R.id.ll_save:
                listener.onShareChosen(ACTION_SAVE);
                break;
            case R.id.ll_weixin_friend:
                listener.onShareChosen(ACTION_WEIXIN_FRIEND);
                break;
            case R.id.ll_weixin_quan:
                listener.onShareChosen(ACTION_WEIXIN_QUAN);
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes back, so together with setCanceledOnTouchOutside(false) only a row tap closes
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
