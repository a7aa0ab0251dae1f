package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velletix.weike.common.util.ToastUtil;

class InvitationShareImageListener extends SimpleImageLoadingListener {
	private final String shareUrl;
	private final String title;
	private final String description;
	final BoxInvitationSeeActivity activity;

	InvitationShareImageListener(BoxInvitationSeeActivity activity, String shareUrl, String title, String description) {
		this.activity = activity;
		this.shareUrl = shareUrl;
		this.title = title;
		this.description = description;
	}

	/**
	 * onLoadingComplete hides loading and opens the share dialog with the loaded
	 * image. Super is called first in both callbacks.
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		activity.hideLoading();
		activity.showShareDialog(shareUrl, title, loadedImage, description);
	}

	/**
	 * onLoadingFailed hides loading and shows a toast. No dialog opens.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		super.onLoadingFailed(imageUri, view, failReason);
		activity.hideLoading();
		ToastUtil.show("获取分享图片失败");
	}
}
