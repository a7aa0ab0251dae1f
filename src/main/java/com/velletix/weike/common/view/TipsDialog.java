/*
 * Dialog of fixed size, 260 by 346 dp, that shows a tips string with one confirm button.
 * Confirming dismisses the dialog first and then calls the ActionCallback2 listener. Back presses
 * and outside touches are ignored, so confirm is the only way to close it.
 */
package com.velletix.weike.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weikepro.R;

/**
 *   通用的提示
 *
 */
public class TipsDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private String tips;
	private ActionCallback2 listener;

	public TipsDialog(Context context, ActionCallback2 listener, String tips) {
		super(context, R.style.cart_dialog);
		this.context = context;
		this.listener = listener;
		this.tips = tips;
	}

	public void initView() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_common_tips, null);
		setContentView(view);

		((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
		((TextView) view.findViewById(R.id.tv_commit)).setOnClickListener(this);

		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = AppManager.dp2px(context,260.0F);
		layoutParams.height = AppManager.dp2px(context,346.0F);
		window.setAttributes(layoutParams);
		setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_commit:
			// dismiss() runs before onAction, so the listener is called while the dialog is
			// already closing; the listener must be non-null.
			dismiss();
			listener.onAction();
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

		// Returning true consumes back; all other keys get Dialog's default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
