/*
 * Turns a share-data response into a call to BoxGreetCardSeeActivity.sendCard for the scene given
 * at construction. Every path hides the loading indicator first. A failure, a state code other
 * than 10200, or missing data shows a ClientNoDataDialog with a fixed message instead.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weike.weikepro.box.view.ClientNoDataDialog;

class GreetCardShareCallback implements ResultCallback {
	private final BoxGreetCardSeeActivity activity;
	/**
	 * Scene value passed unchanged to sendCard; this class never inspects it.
	 */
	private final int shareScene;

	GreetCardShareCallback(BoxGreetCardSeeActivity activity, int shareScene) {
		this.activity = activity;
		this.shareScene = shareScene;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		activity.hideLoading();
		ClientNoDataDialog
				.show(activity, "获取分享数据失败,谢谢");
	}

	@Override
	public void onSuccess(Object object) {
		activity.hideLoading();
		ShareData shareData = (ShareData) object;
		// A null response is dropped without any dialog.
		if (shareData != null) {
			if (shareData.getState().getCode() == 10200) {
				ShareData.Data data = shareData.getData();
				String shareUrl, shareTitle, shareImage, shareText;
				if (data != null) {
					shareUrl = data.getShare_url();
					// A share URL that does not start with "http" gets a fixed host prefixed. For
					// example, the path "/c/12" becomes that host followed by "/c/12", while an
					// address starting with "https" is kept as is.
					if (!shareUrl.startsWith("http")) {
						shareUrl = "http://m.cardshare.example" + data.getShare_url();
					}
					shareTitle = data.getShare_title();
					shareImage = data.getShare_img();
					shareText = data.getShare_desc();

					// Arguments go to sendCard in the order scene, title, url, text, image.
					activity.sendCard(shareScene, shareTitle, shareUrl, shareText, shareImage);
				} else {
					ClientNoDataDialog
							.show(activity, "分享信息不存在,谢谢");
				}
			} else {
				ClientNoDataDialog.show(activity, "分享信息不存在,谢谢");
			}
		}
	}
}
