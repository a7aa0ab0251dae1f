/*
 * Fills BoxDitchCardDetailActivity's detail views from a DitchCardDetail response, hiding the
 * loading indicator on either outcome.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.DitchCardDetail;

import java.util.List;

class DitchCardDetailCallback implements ResultCallback {

	private final BoxDitchCardDetailActivity activity;

	DitchCardDetailCallback(BoxDitchCardDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		activity.hideLoading();
	}

	@Override
	public void onSuccess(Object object) {
		activity.hideLoading();
		DitchCardDetail.Data data = ((DitchCardDetail) object).getData();
		// A null data block leaves every view unchanged.
		if (data != null) {
			activity.addressView.setText(data.getWeike_name());
			activity.principalView.setText(data.getNote_name());
			activity.phoneView.setText(data.getWeike_mobile());
			List<DitchCardDetail.Data.Coupons> coupons = data.getCoupons();
			// Only the first coupon is shown. With a null or empty coupon list, the batch date and
			// batch views keep whatever text they had before.
			if (coupons != null && coupons.size() > 0) {
				activity.batchDateView.setText(coupons.get(0).getUpdated_at());
				activity.batchView.setText(coupons.get(0).getRoot_sn());
			}
		}
	}
}
