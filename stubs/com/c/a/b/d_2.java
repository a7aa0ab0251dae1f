// Stand-in: DisplayImageOptions of Universal-Image-Loader under its obfuscated name.
// t() gives the real com.nostra13 DisplayImageOptions.createSimple().
package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

    /** createSimple() */
    public static DisplayImageOptions t() {
        return DisplayImageOptions.createSimple();
    }
}
