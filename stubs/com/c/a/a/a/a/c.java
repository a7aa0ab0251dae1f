// Stand-in: UnlimitedDiskCache of Universal-Image-Loader under its obfuscated name.
// It is the real com.nostra13 UnlimitedDiskCache in the given folder.
package com.c.a.a.a.a;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

public class c extends UnlimitedDiskCache {

    public c(File cacheDir) {
        super(cacheDir);
    }
}
