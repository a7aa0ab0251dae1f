/*
 * Handles the reply to a QR-code request for the crop-picture screen. Both outcomes hide the
 * loading indicator. On success, a non-empty base64 QR string inside the QrCodeData payload is
 * decoded into activity.codeBitmap, which BoxCropShareListener needs before it can share.
 */
package com.velletix.weike.weikepro.box.activity;

import android.text.TextUtils;

import com.velletix.weike.common.util.BitmapUtils;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.QrCodeData;
import com.velletix.weike.weikepro.box.model.QrCodeData.QrCode;

class BoxCropPictureCallback implements ResultCallback
{
    final BoxCropPictureActivity activity;

    BoxCropPictureCallback(BoxCropPictureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(int ret, String msg)
    {
    	activity.hideLoading();
    }
    
    @Override
    public void onSuccess(Object result)
    {
    	activity.hideLoading();
        if (result != null)
        {
            // The result must be a QrCodeData; the null checks only cover a missing payload.
            QrCodeData data = (QrCodeData)result;
            if(data != null && data.getData() != null)
            {
                QrCode code = data.getData();
                // If the QR string is empty, codeBitmap keeps its earlier value, so a never-set
                // bitmap keeps sharing blocked.
                if(!TextUtils.isEmpty(code.getQrcode()))
                    // 二维码图片赋值
                	activity.codeBitmap = BitmapUtils.decodeBase64ToBitmap(code.getQrcode());
            }
        }
    }
}
