// Stand-in: SimpleImageLoadingListener of Universal-Image-Loader under its obfuscated name.
// Implements the real com.nostra13 ImageLoadingListener and maps its calls onto a(..) overloads.
package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class d implements ImageLoadingListener {

    /** onLoadingComplete */
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    /** onLoadingFailed */
    public void a(String imageUri, View view, com.c.a.b.a.b failReason) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        a(imageUri, view, new com.c.a.b.a.b(failReason));
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
