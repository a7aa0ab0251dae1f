/*
 * Shares the invitation link with the chosen channel through ShareUtil.shareUrlToWX, using the
 * url, image, title and description captured at construction.
 */
package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;

import com.velletix.weike.common.view.OnShareListener;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

class InvitationSharePlatformListener implements OnShareListener {
	private final String title;
	private final String description;
	private final String shareUrl;
	private final Bitmap shareImage;
	final BoxInvitationSeeActivity activity;

	InvitationSharePlatformListener(BoxInvitationSeeActivity activity, String shareUrl, Bitmap shareImage, String title, String description) {
		this.activity = activity;
		this.shareUrl = shareUrl;
		this.shareImage = shareImage;
		this.title = title;
		this.description = description;
	}

	@Override
	public void onShareChosen(int channelCode) {
		// Channel code 4 passes scene 0 to shareUrlToWX; any other code, such as 3 or 5, passes
		// scene 1.
		if (channelCode == 4) {
			ShareUtil.shareUrlToWX(activity, 0, shareUrl, shareImage, title, description);
		} else {
			ShareUtil.shareUrlToWX(activity, 1, shareUrl, shareImage, title, description);
		}
	}
}
