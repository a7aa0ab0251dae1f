/*
 * Turns a share-data response into a call to BoxInvitationSeeActivity.loadAndShare. Every path
 * hides loading first. A failure, a state code other than 10200, or missing data shows the same
 * toast instead.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.box.model.ShareData;

class InvitationShareCallback implements ResultCallback {
	private final BoxInvitationSeeActivity activity;

	InvitationShareCallback(BoxInvitationSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		activity.hideLoading();
		ToastUtil.show("暂无获取到分享信息");
	}

	@Override
	public void onSuccess(Object object) {
		activity.hideLoading();
		ShareData shareData = (ShareData) object;
		// A null response is dropped with no toast.
		if (shareData != null) {
			if (shareData.getState().getCode() == 10200) {
				ShareData.Data data = shareData.getData();
				String shareUrl, shareTitle, shareImage, shareText;
				if (data != null) {
					shareUrl = data.getShare_url();
					// A URL that does not start with "http" gets a fixed host prepended, so a
					// relative path becomes absolute.
					if (!shareUrl.startsWith("http")) {
						shareUrl = "http://m.cardshare.example" + data.getShare_url();
					}
					shareTitle = data.getShare_title();
					shareImage = data.getShare_img();
					shareText = data.getShare_desc();

					// Argument order here is url, title, image, text, which differs from sendCard
					// in the greeting-card callback.
					activity.loadAndShare(shareUrl, shareTitle, shareImage, shareText);
				} else {
					ToastUtil.show("暂无获取到分享信息");
				}
			} else {
				ToastUtil.show("暂无获取到分享信息");
			}
		}
	}
}
