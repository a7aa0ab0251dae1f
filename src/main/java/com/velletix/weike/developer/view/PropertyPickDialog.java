/*
 * Lets the user pick one string from an array on a five-row wheel, then confirm or cancel.
 * onCreate builds the view through initView, so nothing is inflated before the dialog is first
 * shown. Commit reads the wheel's current index, passes the matching array entry to the listener
 * and dismisses the dialog; cancel only dismisses. The back key is swallowed and outside taps are
 * ignored, so the two buttons are the only ways to close the dialog.
 */
package com.velletix.weike.developer.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velletix.weike.common.view.wheel.WheelArrayAdapter;
import com.velletix.weike.common.view.wheel.WheelView;
import com.velletix.weikepro.R;

/**
 * 用于单项选择
 */
public class PropertyPickDialog extends Dialog implements View.OnClickListener {
    private String[] items;
    private Context  context;
    private OnItemPickedListener listener;
    private WheelView wheelView;

    public PropertyPickDialog(Context context, String[] items, OnItemPickedListener listener) {
        super(context, R.style.cart_dialog);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_property_pick_dialog, null);
        setContentView(view);

        wheelView = (WheelView) view.findViewById(R.id.wv_house);
        wheelView.setVisibleItems(5);
        wheelView.setAdapter(new WheelArrayAdapter<String>(items));
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        TextView commitView = (TextView) view.findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width, truncated to an int: a display 1080 pixels wide gives
        // 972.
        int           width  = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        params.width = width;
        window.setAttributes(params);

        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                // The wheel index must fall within items. An empty array leaves no entry to read.
                listener.onItemSelected(items[wheelView.getCurrentItem()]);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the dialog stays open. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽back键监听
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
