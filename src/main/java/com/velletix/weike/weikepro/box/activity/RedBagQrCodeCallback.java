/*
 * Shows the red-bag QR code that matches the hide-manager checkbox. The response carries two
 * Base64 images, and the checkbox state picks which one is decoded into the activity's
 * qrCodeBitmap and shown in the poster dialog with mode 2. Failure, null data or an empty chosen
 * string only hide the loading view.
 */
package com.velletix.weike.weikepro.box.activity;

import android.text.TextUtils;

import com.velletix.weike.common.util.BitmapUtils;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.RedQrCodeData;

class RedBagQrCodeCallback implements ResultCallback {
    final BoxRedBagDetailActivity redBagDetailActivity;

    RedBagQrCodeCallback(BoxRedBagDetailActivity activity) {
        this.redBagDetailActivity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        redBagDetailActivity.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        redBagDetailActivity.hideLoading();
        if (result != null) {
            RedQrCodeData model = (RedQrCodeData) result;
            if (model == null) return;
            if (model.getData() == null) return;
            RedQrCodeData.QrCode qrCode = model.getData();
            // The checkbox is read when the response arrives, not when the request was sent:
            // checked uses qrcode2 and unchecked uses qrcode1, and an empty chosen code shows
            // nothing even if the other code is present.
            if (redBagDetailActivity.checkBox.isChecked()) {
                if (!TextUtils.isEmpty(qrCode.getQrcode2())) {
                    redBagDetailActivity.qrCodeBitmap = BitmapUtils.decodeBase64ToBitmap(qrCode
                            .getQrcode2());
                    redBagDetailActivity.showPosterDialog(
                            redBagDetailActivity.qrCodeBitmap, 2);
                }
            } else {
                if (!TextUtils.isEmpty(qrCode.getQrcode1())) {
                    redBagDetailActivity.qrCodeBitmap = BitmapUtils.decodeBase64ToBitmap(qrCode
                            .getQrcode1());
                    redBagDetailActivity.showPosterDialog(
                            redBagDetailActivity.qrCodeBitmap, 2);
                }
            }
        }
    }
}
