/*
 * Shows a dialog with one message and a button that closes it. Callers use the static show method,
 * which builds and displays the dialog in one step; the message stored at construction is written
 * into the layout when the dialog creates its view.
 */
package com.velletix.weike.weikepro.box.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velletix.weikepro.R;

/**
 * 百宝箱无数据提示框：显示一句提示，点按钮关闭
 */
public class ClientNoDataDialog extends Dialog implements View.OnClickListener {
    private String message;

    /**
     * The constructor is private, so show is the only way to create this dialog.
     */
    private ClientNoDataDialog(Context context, String message) {
        super(context, R.style.cart_dialog);
        this.message = message;
    }

    public static void show(Context context, String message) {
        new ClientNoDataDialog(context, message).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text view and the button exist only after setContentView, so they are looked up
        // after it.
        setContentView(R.layout.client_layout_nodata);
        ((TextView) findViewById(R.id.tv_lottery_nodata)).setText(message);
        findViewById(R.id.btn_lottery_nodata).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
