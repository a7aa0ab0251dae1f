// Stand-in: WXImageObject of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// The picture a shared message carries: its bytes, or the path of a file.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public byte[] imageData;

    public String imagePath;

    public WXImageObject() {
    }

    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }

    public void setImagePath(String path) {
        imagePath = path;
    }
}
