/*
 * Looks up a resource id by name and type in the app's own package.
 */
package com.velletix.weike.common.util;

import android.content.Context;

/**
 * 根据名字获取Android资源ID,如果获取不到,则返回 def
 */
public class ResourceUtil {
    /**
     * 根据名字获取Android资源ID,如果获取不到,则返回 def
     */
    public static int getResourceId(Context context, String name, String defType, int def) {
        int resId = context.getResources().getIdentifier(name, defType, context.getPackageName());
        // getIdentifier returns 0 when nothing matches, and that 0 is mapped to def.
        return resId == 0 ? def : resId;
    }
}
