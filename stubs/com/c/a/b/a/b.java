// Stand-in: FailReason of Universal-Image-Loader under its obfuscated name.
// It is the real com.nostra13 FailReason, copied from the one the loader reports.
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b extends FailReason {

    public b(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
