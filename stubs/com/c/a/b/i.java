// Stand-in: ImageLoaderConfiguration.Builder of Universal-Image-Loader under its obfuscated name.
// Each call is handed on to the real com.nostra13 builder; c() builds the real configuration.
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class i {

    private final ImageLoaderConfiguration.Builder builder;

    public i(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** threadPoolSize(int) */
    public i a(int threadPoolSize) {
        builder.threadPoolSize(threadPoolSize);
        return this;
    }

    /** threadPriority(int) */
    public i b(int threadPriority) {
        builder.threadPriority(threadPriority);
        return this;
    }

    /** denyCacheImageMultipleSizesInMemory() */
    public i a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** memoryCache(MemoryCache) */
    public i a(com.c.a.a.b.a.g memoryCache) {
        builder.memoryCache(memoryCache);
        return this;
    }

    /** tasksProcessingOrder(QueueProcessingType) */
    public i a(com.c.a.b.a.h type) {
        builder.tasksProcessingOrder(type.type);
        return this;
    }

    /** diskCache(DiskCache) */
    public i b(com.c.a.a.a.a.c diskCache) {
        builder.diskCache(diskCache);
        return this;
    }

    /** defaultDisplayImageOptions(DisplayImageOptions) */
    public i a(DisplayImageOptions options) {
        builder.defaultDisplayImageOptions(options);
        return this;
    }

    /** imageDownloader(ImageDownloader) */
    public i a(com.c.a.b.d.a downloader) {
        builder.imageDownloader(downloader);
        return this;
    }

    /** build() */
    public h c() {
        return new h(builder.build());
    }
}
