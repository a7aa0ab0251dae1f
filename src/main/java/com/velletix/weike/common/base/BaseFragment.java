/*
 * Gives fragments a lazily built loading dialog tied to the host activity, which is cached from
 * onAttach until onDetach. hideLoading does nothing while the fragment is detached, and the dialog
 * is dismissed when the fragment's view is torn down.
 */
package com.velletix.weike.common.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.velletix.weike.common.view.LoadingDialog;

public class BaseFragment extends Fragment {
	private Activity activity;
	private LoadingDialog loadingDialog;

	/**
	 * 显示加载对话框
	 */
	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity, false);
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	/**
	 * 隐藏加载框
	 */
	public void hideLoading() {
		if (activity == null) {
			return;
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.activity = getActivity();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dismissing here keeps the dialog from staying up after the fragment's view is gone.
		hideLoading();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.activity = null;
	}
}
