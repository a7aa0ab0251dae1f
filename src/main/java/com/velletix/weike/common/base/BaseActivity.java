/*
 * Wraps every screen's content in a shared title bar and gives subclasses setters for its parts,
 * plus a reusable loading dialog. Both setContentView overloads inflate the bar layout, bind its
 * views into the protected fields, place the screen's own view inside the bar's fl_content frame,
 * and only then hand the wrapper to the framework. The title setters read those fields, so they
 * work only after setContentView has run; before that the fields are null. Tapping the back area
 * finishes the activity.
 */
package com.velletix.weike.common.base;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.LoadingDialog;
import com.velletix.weikepro.R;

/**
 * 基类
 */
@SuppressLint("NewApi")
public class BaseActivity extends FragmentActivity {

	private View titleLayout;
	protected View backLayout;
	protected TextView leftText;
	protected TextView titleText;
	protected ImageView titleLeftImage;
	protected ImageView rightImage;
	protected TextView rightText;
	private LoadingDialog loadingDialog;

	/**
	 * 初始化内容设置
	 */
	@Override
	public void setContentView(int layoutResID) {
		// Inflating with a null root gives the screen layout no parent, so the attributes on its
		// root that depend on a parent are not applied when it is added to the frame.
		LayoutInflater inflater = getLayoutInflater();
		View titleBar = inflateTitleBar(inflater);
		FrameLayout container = (FrameLayout) titleBar
				.findViewById(R.id.fl_content);
		container.addView(inflater.inflate(layoutResID, null));
		super.setContentView(titleBar);
	}

	@Override
	public void setContentView(View view) {
		LayoutInflater inflater = getLayoutInflater();
		View titleBar = inflateTitleBar(inflater);
		FrameLayout container = (FrameLayout) titleBar
				.findViewById(R.id.fl_content);
		container.addView(view);
		super.setContentView(titleBar);
	}

	/**
	 * Each call inflates a fresh bar and rebinds the fields, so a second setContentView replaces
	 * the views that earlier setter calls changed.
	 */
	private View inflateTitleBar(LayoutInflater inflater) {
		View titleBarView = inflater.inflate(R.layout.activity_base_title, null);
		titleLayout = titleBarView.findViewById(R.id.layout_title);
		bindTitleViews(titleLayout);
		return titleBarView;
	}

	private void bindTitleViews(View titleView) {
		backLayout = titleView.findViewById(R.id.ll_title_back);
		leftText = (TextView) titleView.findViewById(R.id.tv_title_left);
		titleText = (TextView) titleView.findViewById(R.id.tv_title);
		rightImage = (ImageView) titleView.findViewById(R.id.iv_title_right);
		rightText = (TextView) titleView.findViewById(R.id.tv_title_right);
		// Back clicks go to FinishOnClickListener, which calls finish() on this activity.
		backLayout.setOnClickListener(new FinishOnClickListener(this));
	}

	/**
	 * 显示加载对话框
	 */
	public void showLoading() {
		// The dialog is created on first use and then reused; the isShowing check keeps repeated
		// calls from showing it twice.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, false);
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	/**
	 * 隐藏加载框
	 */
	public void hideLoading() {
		// Skipped once the activity is destroyed, since the dialog's window belongs to this
		// activity.
		if (isDestroyed()) {
			return;
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 设置titlebar背景
	 * 
	 * @param resId
	 */
	protected void setTitleBackground(int resId) {
		// Only the titleText view gets the background; the rest of the bar keeps its own.
		titleText.setBackgroundResource(resId);
	}

	/**
	 * 设置右边图片点击事件
	 * 
	 * @param clickListener
	 */
	protected void setRightImageClickListener(View.OnClickListener clickListener) {
		rightImage.setOnClickListener(clickListener);
	}

	/**
	 * 设置左边文字
	 * 
	 * @param text
	 */
	protected void setLeftText(String text) {
		// Null or empty text is ignored and the previous text stays.
		if (!TextUtils.isEmpty(text)) {
			leftText.setText(text);
		}
	}

	// true 时隐藏标题栏，false 时显示
	protected void setTitleVisible(boolean visible) {
		if (visible) {
			titleLayout.setVisibility(View.GONE);
		} else {
			titleLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示右边图片并设置图片资源
	 * 
	 * @param resId
	 */
	protected void setRightImage(int resId) {
		rightImage.setVisibility(View.VISIBLE);
		rightImage.setImageResource(resId);
	}

	/**
	 * 设置右边按钮点击事件
	 * 
	 * @param clickListener
	 */
	protected void setRightTextClickListener(View.OnClickListener clickListener) {
		rightText.setOnClickListener(clickListener);
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	protected void setTitle(String title) {
		if (!TextUtils.isEmpty(title)) {
			titleText.setText(title);
		}
	}

	/**
	 * 设置右按钮文字颜色
	 * 
	 * @param color
	 */
	protected void setRightTextColor(int color) {
		rightText.setTextColor(color);
	}

	/**
	 * 设置右按文字
	 * 
	 * @param text
	 */
	protected void setRightText(String text) {
		// The view is shown even when text is null or empty, and in that case the old text stays.
		rightText.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(text)) {
			rightText.setText(text);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after the framework teardown and cancels this activity's unfinished requests.
		HttpHelper.setCacheEnabled(this, true);
	}
}
