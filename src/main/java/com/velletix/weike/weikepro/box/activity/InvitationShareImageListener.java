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
	 * The overload that receives a Bitmap hides loading and opens the share dialog with that
	 * image. Super is called first in both overloads.
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		activity.hideLoading();
		activity.showShareDialog(shareUrl, title, loadedImage, description);
	}

	/**
	 * The overload that receives a fail reason hides loading and shows a toast. No dialog opens.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		super.onLoadingFailed(imageUri, view, failReason);
		activity.hideLoading();
		ToastUtil.show("获取分享图片失败");
	}
}
