// Stand-in: ImageLoaderConfiguration of Universal-Image-Loader under its obfuscated name.
// Holds the real com.nostra13 ImageLoaderConfiguration that i (the builder) made.
package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {

    final ImageLoaderConfiguration config;

    h(ImageLoaderConfiguration config) {
        this.config = config;
    }
}
