// Stand-in: LruMemoryCache of Universal-Image-Loader under its obfuscated name.
// It is the real com.nostra13 LruMemoryCache (maximum size in bytes).
package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class g extends LruMemoryCache {

    public g(int maxSize) {
        super(maxSize);
    }
}
