/*
 * Opens the tool box screen for one promotion, passing the promotion's adv_id and using the
 * activity held by the adapter that created the listener.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.weikepro.box.activity.SpreToolBoxActivity;
import com.velletix.weike.weikepro.promotion.model.PromotionData.Data.PromotinInfo;

class PromotionItemClickListener implements View.OnClickListener {

	final PromotionAdapter adapter;

	PromotionItemClickListener(PromotionAdapter promotionadapter, PromotinInfo promotionInfo) {
		adapter = promotionadapter;
		promotion = promotionInfo;
	}

	private final PromotinInfo promotion;

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.activity, SpreToolBoxActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The extra key is adv_Id, with a capital I, and it must match the key the target screen
		// reads.
		intent.putExtra("adv_Id", promotion.getAdv_id());
		adapter.activity.startActivity(intent);
	}

}
