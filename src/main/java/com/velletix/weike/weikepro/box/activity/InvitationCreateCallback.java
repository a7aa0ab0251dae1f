/*
 * Handles the create-invitation response for BoxInvitationActivity. It hides loading, then, when
 * the response has data, stores the returned id in the activity before calling openPreview.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.CreateInvitationData;

class InvitationCreateCallback implements ResultCallback {
	private final BoxInvitationActivity activity;

	InvitationCreateCallback(BoxInvitationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		activity.hideLoading();
	}

	@Override
	public void onSuccess(Object object) {
		activity.hideLoading();
		if (object == null) {
			return;
		}
		CreateInvitationData info = (CreateInvitationData) object;
		if (info != null && info.getData() != null) {
			// The id is stored first, so it is already set when openPreview runs.
			activity.id = info.getData().getId();
			activity.openPreview();
		}
	}
}
