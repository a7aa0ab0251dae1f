/*
 * A progress dialog with a custom layout that outside touches never close; when built with
 * canCancel false, it swallows every key press and shows a toast instead.
 */
package com.velletix.weike.common.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.velletix.weikepro.R;

public class LoadingDialog extends ProgressDialog {

	/**
	 * Only the two-argument constructor sets context; the one-argument constructor keeps
	 * cancellable true, so the toast is never reached there.
	 */
	private Context context;
	private boolean cancellable = true;

	public LoadingDialog(Context context) {
		super(context);
		setCanceledOnTouchOutside(false);
	}

	public LoadingDialog(Context context, boolean canCancel) {
		super(context);
		this.context = context;
		this.cancellable = canCancel;
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_progress_dialog);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!cancellable) {
			Toast.makeText(context, "正在加载，不能取消！", Toast.LENGTH_SHORT).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
