/*
 * Reacts to the save request of BoxGreetCardActivity: after hiding the loading indicator, a
 * successful response that carries data opens BoxGreetCardSeeActivity.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.GreetingCards;

class GreetCardCallback implements ResultCallback {
	private final BoxGreetCardActivity activity;

	GreetCardCallback(BoxGreetCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		activity.hideLoading();
	}

	@Override
	public void onSuccess(Object object) {
		activity.hideLoading();

		GreetingCards.Data data = ((GreetingCards) object).getData();
		// Without data nothing opens, the same as on failure.
		if (data != null) {
			Intent intent = new Intent(activity, BoxGreetCardSeeActivity.class);
			// The preview gets the activity's default content and template id, the id returned by
			// the server, and the box code and note.
			intent.putExtra("KEY_CONTENT", activity.defaultContent);
			intent.putExtra("KEY_CARD_ID", activity.templateId);
			intent.putExtra("KEY_ID", data.getId());
			intent.putExtra("magicbox_code", activity.magicboxCode);
			intent.putExtra("note", activity.note);
			activity.startActivity(intent);
		}
	}
}
