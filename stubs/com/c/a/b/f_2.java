// Stand-in: the image loader of Universal-Image-Loader under its obfuscated name (ImageLoader).
// Every call is handed on to the served com.nostra13 ImageLoader.getInstance(), so both names are one loader.
package com.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 {

    private static final f_2 instance = new f_2();

    private f_2() {
    }

    /** getInstance() */
    public static f_2 a() {
        return instance;
    }

    /** init(ImageLoaderConfiguration) */
    public void a(h config) {
        ImageLoader.getInstance().init(config.config);
    }

    /** displayImage(uri, imageView) */
    public void a(String uri, ImageView imageView) {
        ImageLoader.getInstance().displayImage(uri, imageView);
    }

    /** displayImage(uri, imageView, options) */
    public void a(String uri, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    /** displayImage(uri, imageView, listener) */
    public void a(String uri, ImageView imageView, com.c.a.b.f.d listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, listener);
    }

    /** loadImage(uri, listener) */
    public void a(String uri, com.c.a.b.f.d listener) {
        ImageLoader.getInstance().loadImage(uri, listener);
    }

    /** clearDiscCache(), i.e. clearDiskCache() */
    public void h() {
        ImageLoader.getInstance().clearDiskCache();
    }
}
