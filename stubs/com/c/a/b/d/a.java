// Stand-in: BaseImageDownloader of Universal-Image-Loader under its obfuscated name.
// It is the real com.nostra13 BaseImageDownloader (connect and read timeouts in ms).
package com.c.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a extends BaseImageDownloader {

    public a(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }
}
