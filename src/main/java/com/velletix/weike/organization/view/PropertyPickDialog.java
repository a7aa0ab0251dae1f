/*
 * Dialog that shows the given strings on a wheel. Commit passes the string under the wheel to the
 * listener and closes the dialog, and cancel just closes it. The back key is swallowed and outside
 * touches do not cancel, so these two buttons are the only way out. setupView is run from
 * onCreate, which means the view is built when the dialog is first created.
 */
package com.velletix.weike.organization.view;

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

public class PropertyPickDialog extends Dialog implements View.OnClickListener {
    private String[] items;
    private WheelView wheelView;
    private PropertyPickListener listener;
    private Context context;

    public PropertyPickDialog(Context context, String[] items, PropertyPickListener listener) {
        super(context, R.style.cart_dialog);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setupView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_property_pick_dialog, null);
        setContentView(view);

        wheelView = (WheelView) view.findViewById(R.id.wv_house);
        // Five rows of the wheel are visible at a time.
        wheelView.setVisibleItems(5);
        wheelView.setAdapter(new WheelArrayAdapter<String>(items));

        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.tv_commit)).setOnClickListener(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 90 percent of the screen width, truncated to an int. On a 1080-pixel-wide
        // screen that gives 972.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(lp);
        // This leaves tv_cancel and tv_commit as the only ways to close the dialog.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.tv_commit:
            // The wheel's current index is used to read from the same items array the adapter was
            // built from. The listener is called without a null check.
            listener.onPropertyPicked(items[wheelView.getCurrentItem()]);
            dismiss();
            break;
        case R.id.tv_cancel:
            dismiss();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the dialog does not cancel.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
