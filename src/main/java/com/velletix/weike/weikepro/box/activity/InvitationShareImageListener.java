package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.velletix.weike.common.util.ToastUtil;

class InvitationShareImageListener extends com.c.a.b.f.d {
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
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
		activity.hideLoading();
		activity.showShareDialog(shareUrl, title, loadedImage, description);
	}

	/**
	 * The overload that receives a fail reason hides loading and shows a toast. No dialog opens.
	 */
	@Override
	public void a(String imageUri, View view, com.c.a.b.a.b failReason) {
		super.a(imageUri, view, failReason);
		activity.hideLoading();
		ToastUtil.show("获取分享图片失败");
	}
}
