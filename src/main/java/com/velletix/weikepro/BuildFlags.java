package com.velletix.weikepro;

/**
 * Build specific configuration flags.
 */
public final class BuildFlags {
    /**
     * Compile-time constant; callers inline it, so changing it needs a full rebuild.
     */
    public static final boolean debugEnabled = true;
}
